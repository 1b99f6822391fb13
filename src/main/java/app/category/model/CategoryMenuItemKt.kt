/*
 * Turns one sub-menu entity into a concrete Identifiable by branching on its type, copying the
 * entity's shared fields into the chosen model.
 */
package app.category.model

import app.catalog.CategorySubMenuEntity
import app.catalog.CategorySubMenuEntity.CategorySubMenuType
import kotlinx.collections.immutable.persistentListOf

/** Maps a [CategorySubMenuEntity] to the [Identifiable] sub-menu matching its type. */
val CategorySubMenuEntity.toCategoryMenuItem: Identifiable get() =
    when (type) {
        // Plain text entries keep only id, deep link and name, so image and parent are dropped.
        CategorySubMenuType.PLAIN_TEXT ->
            PlainTextSubMenu(
                id = id,
                deepLink = deepLink,
                name = name
            )
        CategorySubMenuType.HEADER ->
            HeaderSubMenu(
                id = id,
                deepLink = deepLink,
                name = name,
                imageUrl = imageUrl,
                parentId = parentId
            )
        // Shortcut entries become a grid item that starts with no nested sub-menus.
        CategorySubMenuType.SHORTCUT ->
            GridSubMenu(
                id = id,
                deepLink = deepLink,
                name = name,
                imageUrl = imageUrl,
                parentId = parentId,
                subMenus = persistentListOf()
            )
    }
