/*
 * A thin Compose entry point for images that passes its arguments on unchanged, except that it
 * merges the two image sources into one model.
 */
package app.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.image.coil.imageWithStateCallbacks
import image.ImageSize

/** Shows an image URL, or else a drawable, at [imageSize] through [imageWithStateCallbacks]. */
@Composable
fun ValrazoImage(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    @DrawableRes imageResId: Int? = null,
    contentDescription: String? = null,
    imageSize: ImageSize,
    placeholder: Painter? = null,
    errorPlaceholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // A non-null imageUrl wins even when imageResId is also set; a resource id alone takes the Int
    // branch of imageWithStateCallbacks and is drawn at its own size, not at imageSize.
    imageWithStateCallbacks(
        model = imageUrl ?: imageResId,
        contentDescription = contentDescription,
        imageSize = imageSize,
        modifier = modifier,
        placeholder = placeholder,
        error = errorPlaceholder,
        contentScale = contentScale,
    )
}
