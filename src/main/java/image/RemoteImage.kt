package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.imageurl.ImageUrlBuilder
import coil.compose.AsyncImage

/**
 * Shows a remote image with Coil. A String model is a server image URL, asked of the image host
 * at the width of [imageSize]; any other model (a drawable id, a Uri) is handed to Coil as is.
 */
@Composable
fun RemoteImage(
    model: Any?,
    contentDescription: String?,
    imageSize: ImageSize,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val context = LocalContext.current
    AsyncImage(
        model = if (model is String) ImageUrlBuilder.buildImageUrl(context, model, imageSize) else model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
    )
}
