package app.category.model

/**
 * App-level product category model.
 *
 * Represents a single category node together with its child categories.
 *
 * @property id    Category ID.
 * @property name  Display name.
 * @property code  Category code.
 * @property depth Depth level in the category tree.
 * @property child Direct child categories. Empty by default.
 */
data class Category(
    val id: Int,
    val name: String,
    val code: String,
    val depth: Int,
    val child: List<Category> = emptyList(),
)
