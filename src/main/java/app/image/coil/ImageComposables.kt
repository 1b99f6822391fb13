@file:JvmName("ImageComposables")

package app.image.coil

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.image.url.ImageUrlBuilder
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import image.ImageSize

/**
 * Loads [model] (a URL, a drawable id or anything Coil takes) with Coil. A URL is asked for at
 * [imageSize] for this screen's density; ORIGINAL keeps the URL as it is.
 */
@Composable
fun imageWithStateCallbacks(
    model: Any?,
    contentDescription: String? = null,
    imageSize: ImageSize = ImageSize.ORIGINAL,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
) {
    val context = LocalContext.current
    if (model is Int) {
        // A drawable of the app is drawn at its own size, as an Image of it is (Coil would scale it to fill the bounds).
        Image(rememberDrawablePainter(AppCompatResources.getDrawable(context, model)), contentDescription, modifier, alignment, contentScale, alpha)
        return
    }
    AsyncImage(
        model = sizedModel(context, model, imageSize),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
        alignment = alignment,
        alpha = alpha,
    )
}

@Suppress("DEPRECATION")
internal fun sizedModel(context: Context, model: Any?, imageSize: ImageSize): Any? =
    if (model is String && model.isNotEmpty() && imageSize != ImageSize.ORIGINAL) {
        ImageUrlBuilder.getImageUrl(context, model, size = imageSize)
    } else {
        model
    }
