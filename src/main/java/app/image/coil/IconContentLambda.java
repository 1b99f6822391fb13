/*
 * Captures every argument of one image composable call, including its placeholder, error and
 * fallback painters, its three load callbacks and the change and default bitmasks, so the same
 * call can be replayed later. invoke receives a Composer and an Integer flag word and forwards
 * them, together with the stored values, to ImageComposables.recomposeImageWithPainters, returning
 * its result. Every field is final, so each replay uses exactly the values of the original call.
 */
package app.image.coil;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import image.ImageSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs the image composable with placeholder painters when it recomposes.
public final class IconContentLambda implements Function2 {
    public final Object model;
    public final String contentDescription;
    public final ImageSize imageSize;
    public final Float aspectRatio;
    public final Modifier modifier;
    public final Painter placeholder;
    public final Painter error;
    public final Painter fallback;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final Context context;
    /**
     * changed, changed1 and defaults are forwarded exactly as captured, in that order, ahead of
     * the composer and flag arguments; swapping two of them would pass one bitmask where another
     * is expected.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public IconContentLambda(Object model, String contentDescription, ImageSize imageSize, Float aspectRatio,
            Modifier modifier, Painter placeholder, Painter error, Painter fallback, Function1 onLoading,
            Function1 onSuccess, Function1 onError, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int filterQuality, Context context, int changed, int changed1, int defaults) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.imageSize = imageSize;
        this.aspectRatio = aspectRatio;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.context = context;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ImageComposables.recomposeImageWithPainters(model, contentDescription, imageSize, aspectRatio,
                modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment, contentScale,
                alpha, colorFilter, filterQuality, context, changed, changed1, defaults, (Composer) composer,
                (Integer) flags);
    }
}
