/*
 * Holds the font settings of one text style, with family and letter spacing taking defaults when
 * omitted.
 */
package app.typography

import androidx.compose.ui.text.font.FontFamily

public data class TypographyToken(
    val fontFamily: FontFamily = FontFamily.Default,
    val fontSize: Int,
    val fontWeight: FontWeight,
    val lineHeight: Int,
    val letterSpacing: Float = 0F,
) {
    /**
     * Leaves out fontFamily, unlike toString.
     */
    fun describe(): String {
        return "size : $fontSize, weight : $fontWeight, lineHeight : $lineHeight, letterSpacing : $letterSpacing"
    }

    /**
     * Prints under the label HDSTypographyToken rather than the class name.
     */
    override fun toString(): String {
        return "HDSTypographyToken(fontFamily=$fontFamily, fontSize=$fontSize, fontWeight=$fontWeight, " +
            "lineHeight=$lineHeight, letterSpacing=$letterSpacing)"
    }
}
