/*
 * Immutable category record with id, code, name and nullable imageUrl.
 */
package app.model3

data class CategoryEntity(
    val id: Int,
    val code: String,
    val name: String,
    val imageUrl: String?
)
