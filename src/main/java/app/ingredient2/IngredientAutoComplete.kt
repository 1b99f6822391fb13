/*
 * Holds autocomplete text alongside its highlighted part and split pieces, plus a length cap.
 */
package app.ingredient2

data class IngredientAutoComplete(
    val text: String,
    val highlightText: String,
    val splitTexts: List<String>
) {
    companion object {
        fun truncateText(text: String): String {
            // Keeps at most the first 99 characters; shorter text comes back unchanged.
            return text.take(99)
        }
    }
}
