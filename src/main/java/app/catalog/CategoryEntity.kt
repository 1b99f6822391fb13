/*
 * Models one node of a category tree, whose child list holds nested nodes.
 */
package app.catalog

data class CategoryEntity(
    val id: Int,
    val name: String,
    val code: String,
    val depth: Int,
    val child: List<CategoryEntity> = emptyList()
)
