package app.category.model

import app.catalog.CategoryMenuEntity
import kotlinx.collections.immutable.toImmutableList

/** Converts a [CategoryMenuEntity] into its [CategoryMenu] representation. */
val CategoryMenuEntity.toCategoryMenu: CategoryMenu get() {
    // Grid menus wrap all of their sub-menus in a single GridSubMenu entry.
    val subMenus = if (isGridType) {
        // A grid menu gets one wrapper entry with an empty imageUrl, whose parentId is the menu's
        // own id.
        listOf(
            GridSubMenu(
                imageUrl = "",
                subMenus = this.subMenus.map { it.toCategoryMenuItem }.toImmutableList(),
                id = id,
                name = name,
                parentId = id,
            )
        )
    } else {
        // Non-grid sub-menus keep their source order.
        this.subMenus
            .map { it.toCategoryMenuItem }
    }

    return CategoryMenu(
        id = id,
        name = name,
        subMenus = subMenus,
        isGridType = isGridType,
    )
}
