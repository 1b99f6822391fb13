/*
 * Maps a fixed set of case-insensitive color names, including both spellings of gray, to Android
 * color ints, and gives null for any other name.
 */
package cloud.shoplive.sdk.common.extension

import android.graphics.Color

enum class NamedColor(val color: Int) {
    BLACK(Color.BLACK),
    WHITE(Color.WHITE),
    RED(Color.RED),
    GREEN(Color.GREEN),
    BLUE(Color.BLUE),
    YELLOW(Color.YELLOW),
    GRAY(Color.GRAY);
    
    companion object {
        fun fromString(colorName: String): NamedColor? {
            // Lowercasing first lets "Grey" and "GRAY" both resolve to GRAY.
            return when (colorName.lowercase()) {
                "black" -> BLACK
                "white" -> WHITE
                "red" -> RED
                "green" -> GREEN
                "blue" -> BLUE
                "yellow" -> YELLOW
                "gray", "grey" -> GRAY
                else -> null
            }
        }
    }
}
