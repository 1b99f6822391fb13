/*
 * Groups six color strings for title, summary and bar highlights plus button styling.
 */
package app.paging

data class ColorSetEntity(
    val titleHighlightColor: String,
    val summaryHighlightColor: String,
    val barHighlightColor: String,
    val buttonBackgroundColor: String,
    val buttonBorderColor: String,
    val buttonTextColor: String
)
