package app.category.model

/**
 * UI model representing a single top-level menu entry in the category navigation.
 *
 * Maps from [app.catalog.CategoryMenuEntity].
 *
 * @property id               Unique identifier of the menu item.
 * @property name             Display label of the menu.
 * @property subMenus         Sub-menu entries associated with this menu.
 * @property subMenuStartIndex Start index of the sub-menus; [DEFAULT_SUB_MENU_START_INDEX] by default.
 * @property isGridType       Whether the menu is of the grid type.
 */
data class CategoryMenu(
    val id: Int,
    val name: String,
    val subMenus: List<Identifiable> = emptyList(),
    val subMenuStartIndex: Int = DEFAULT_SUB_MENU_START_INDEX,
    val isGridType: Boolean,
) {
    companion object {
        /**
         * toCategoryMenu never sets subMenuStartIndex, so every menu it maps keeps this -1.
         */
        const val DEFAULT_SUB_MENU_START_INDEX = -1
    }
}
