/*
 * Holds a menu with its list of sub-menu items and an isGridType flag.
 */
package app.catalog

data class CategoryMenuEntity(
    val id: Int,
    val name: String,
    val subMenus: List<CategorySubMenuEntity> = emptyList(),
    val isGridType: Boolean
)
