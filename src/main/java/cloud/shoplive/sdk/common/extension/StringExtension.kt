/*
 * Converts strings into URLs with extra query parameters, image types by file extension, color
 * ints, and text that will not wrap at spaces. On bad input parseColorSafely yields transparent
 * and also checks NamedColor names, while toColorIntOrNull yields null.
 */
package cloud.shoplive.sdk.common.extension

import android.graphics.Color
import android.net.Uri

fun String?.appendQueryParameters(queries: Map<String, String>): String? {
    if (this == null) return null
    
    // The builder keeps the URL's existing query, so a key already present ends up repeated.
    val uriBuilder = Uri.parse(this).buildUpon()
    queries.entries.map { (key, value) ->
        uriBuilder.appendQueryParameter(
            key, value
        )
    }
    
    return uriBuilder.toString()
}
fun String.getImageType(): ImageType {
    return when {
        endsWith(".svg", ignoreCase = true) -> ImageType.SVG
        endsWith(".png", ignoreCase = true) -> ImageType.PNG
        endsWith(".jpg", ignoreCase = true) -> ImageType.JPEG
        endsWith(".jpeg", ignoreCase = true) -> ImageType.JPEG
        endsWith(".webp", ignoreCase = true) -> ImageType.WEBP
        else -> ImageType.UNKNOWN
    }
}

fun String.parseColorSafely(): Int {
    return try {
        NamedColor.fromString(this)?.color ?: Color.parseColor(this)
    } catch (e: Exception) {
        Color.TRANSPARENT
    }
}
fun String?.toColorIntOrNull(): Int? {
    if (this == null) return null
    try {
        return when {
            startsWith("#") -> {
                // #RRGGBB 또는 #AARRGGBB
                Color.parseColor(this)
            }
            startsWith("0x") -> {
                // 0xRRGGBB 또는 0xAARRGGBB
                substring(2).let { hex -> hex.toLong(16).let { if (hex.length == 6) it or 0xFF000000L else it } }.toInt()
            }
            else -> {
                // # 없는 hex 형식
                Color.parseColor("#$this")
            }
        }
    } catch (e: Throwable) {
        return null
    }
}

/**
 * Non-breaking spaces keep the words together on one line when text wraps.
 */
fun String.wordBreak(): String = this.replace(" ", "\u00A0")
