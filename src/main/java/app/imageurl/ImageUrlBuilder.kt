/*
 * Adds format and width query parameters to image URLs whose host contains IMAGE_HOST.
 * buildImageUrl reads the screen density from a Context and hands off to applyImageParams, which
 * appends format first and then size through the two Uri.Builder extensions. An ORIGINAL size
 * leaves the URL unchanged.
 */
package app.imageurl

import android.content.Context
import android.net.Uri
import image.ImageFormat
import image.ImageSize
import image.ScreenDensity

object ImageUrlBuilder {

    const val IMAGE_HOST = "img.app.example"


    fun buildImageUrl(
        context: Context,
        imageUrl: String,
        size: ImageSize,
        format: ImageFormat = ImageFormat.WEBP
    ): String {
        return applyImageParams(
            url = imageUrl,
            size = size,
            format = format,
            density = ScreenDensity.fromContext(context)
        )
    }

    // Format and size parameters are only added to URLs on the image host.
    fun applyImageParams(
        url: String,
        size: ImageSize,
        format: ImageFormat,
        density: ScreenDensity
    ): String {
        val parsedUrl = Uri.parse(url)
        // A URL with no parseable host, such as a relative path, is returned exactly as given.
        val host = parsedUrl.host ?: return url

        // This is a substring match, so any host containing IMAGE_HOST, subdomains included, gets
        // the parameters.
        return if (host.contains(IMAGE_HOST)) {
            parsedUrl.buildUpon()
                .appendFormatParam(size, format)
                .appendSizeParam(size, density)
                .build()
                .toString()
        } else {
            url
        }
    }

    fun Uri.Builder.appendSizeParam(
        size: ImageSize,
        density: ScreenDensity
    ): Uri.Builder {
        return if (size != ImageSize.ORIGINAL) {
            // Width is scaled by density and truncated: width 100 at ratio 2.5 gives size=250x,
            // and no height is sent.
            appendQueryParameter("size", "${(size.width * density.ratio).toInt()}x")
        } else {
            this
        }
    }

    fun Uri.Builder.appendFormatParam(
        size: ImageSize,
        format: ImageFormat
    ): Uri.Builder {
        return if (size != ImageSize.ORIGINAL) {
            appendQueryParameter("format", format.format)
        } else {
            this
        }
    }
}
