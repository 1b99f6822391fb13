package app.ingredient2

import kotlin.text.y_2

/**
 * Autocomplete row: the full text, the part to highlight, and the text split into pieces.
 */
data class IngredientAutoComplete(
    val text: String,
    val highlightText: String,
    val splitTexts: List<String>
) {
    companion object {
        fun truncateText(text: String): String {
            return y_2.X8(text, 99)
        }
    }
}
