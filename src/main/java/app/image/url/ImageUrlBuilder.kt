/*
 * Builds an image URL for the device's screen density by mapping the display density to a bucket
 * and scaling the requested width by that bucket's ratio. getImageUrl then passes the scaled width
 * to buildUrl, which appends format and size query parameters. No height is passed, so the size
 * parameter always has the form size=Wx.
 */
package app.image.url

import android.content.Context
import image.ScreenDensity as ImageDensity
import image.ImageFormat
import image.ImageSize

@Deprecated("Use ImageResizer.getImageUrl instead")
object ImageUrlBuilder {
    
    /**
     * Adjacent ranges share their endpoints, and when picks the first match, so 0.75 maps to LDPI,
     * 1.0 to MDPI and 1.5 to HDPI, while anything above 3.0 maps to XXXHDPI.
     */
    private fun getDensityBucket(context: Context): ImageDensity {
        val density = context.resources.displayMetrics.density
        return when (density) {
            in 0.0f..0.75f -> ImageDensity.LDPI
            in 0.75f..1.0f -> ImageDensity.MDPI
            in 1.0f..1.5f -> ImageDensity.HDPI
            in 1.5f..2.0f -> ImageDensity.XHDPI
            in 2.0f..3.0f -> ImageDensity.XXHDPI
            else -> ImageDensity.XXXHDPI
        }
    }

    private fun getScaledWidth(
        context: Context,
        size: ImageSize,
    ): Int {
        val density = getDensityBucket(context)
        // toInt truncates the scaled width toward zero, so any fractional pixel is dropped.
        return (size.width * density.ratio).toInt()
    }

    private fun buildFormatParam(format: ImageFormat): String = "format=${format.format}"

    private fun buildSizeParam(
        width: Int?,
        height: Int?,
    ): String {
        // A null side is left empty, so both null gives size=x.
        val sizeParam = buildString {
            append("size=")
            if (width != null) {
                append(width)
            }

            append("x")

            if (height != null) {
                append(height)
            }
        }

        return sizeParam
    }

    private fun buildUrl(
        url: String,
        format: ImageFormat = ImageFormat.WEBP,
        width: Int? = null,
        height: Int? = null
    ): String {
        val formatParam = buildFormatParam(format)
        val sizeParam = buildSizeParam(width, height)
        val imageUrl = "$url?$formatParam&$sizeParam"

        return imageUrl
    }

    fun getImageUrl(
        context: Context,
        imageUrl: String,
        format: ImageFormat = ImageFormat.WEBP,
        size: ImageSize
    ): String {
        val scaledWidth = getScaledWidth(context, size)
        return buildUrl(imageUrl, format, scaledWidth)
    }
}
