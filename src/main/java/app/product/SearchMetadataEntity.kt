/*
 * Holds a search's total result count, highlight pattern and suggestion flag.
 */
package app.product

data class SearchMetadata(
    val totalResultCount: Int,
    val highlightRegexp: String,
    val isSuggested: Boolean = false
)
