/*
 * Loads the close-button image by running the Coil request on the given loader, suspending until
 * it finishes.
 */
package cloud.shoplive.sdk

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

internal suspend fun executeCloseButtonImage(
    imageLoader: ImageLoader,
    request: ImageRequest
): ImageResult {
    return imageLoader.execute(request)
}
