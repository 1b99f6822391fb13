/*
 * Captures the arguments of one image composable call that takes a transform function and a single
 * onState callback instead of separate painters, plus its change and default bitmasks. invoke
 * casts its two arguments to a Composer and an Integer and passes them last, after all stored
 * values in constructor order, to ImageComposables.recomposeImage, returning whatever that
 * returns.
 */
package app.image.coil;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import image.ImageSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs the image composable with the captured arguments when it recomposes.
public final class ImageContentLambda implements Function2 {
    public final Object model;
    public final String contentDescription;
    public final ImageSize imageSize;
    public final Float aspectRatio;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final Context context;
    /**
     * The three bitmasks are never read here; they travel unchanged into recomposeImage, so
     * whatever built this object fixes their values for every replay.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ImageContentLambda(Object model, String contentDescription, ImageSize imageSize, Float aspectRatio,
            Modifier modifier, Function1 transform, Function1 onState, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, Context context,
            int changed, int changed1, int defaults) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.imageSize = imageSize;
        this.aspectRatio = aspectRatio;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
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
        return ImageComposables.recomposeImage(model, contentDescription, imageSize, aspectRatio, modifier,
                transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, context, changed,
                changed1, defaults, (Composer) composer, (Integer) flags);
    }
}
