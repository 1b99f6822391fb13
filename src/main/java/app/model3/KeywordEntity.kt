/*
 * Pairs a numeric id with a name, and data class equality compares both fields.
 */
package app.model3

data class KeywordEntity(
    val id: Int,
    val name: String
)
