/*
 * Plain value holder for one deal event tab, with its id, title and highlight text.
 */
package app.deal

data class DealEventTabEntity(
    val id: Int,
    val title: String,
    val highlightText: String,
)
