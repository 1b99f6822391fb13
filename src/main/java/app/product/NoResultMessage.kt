/*
 * Immutable pairing of a title with description text, compared by value.
 */
package app.product

data class NoResultMessage(
    val title: String,
    val description: String
)
