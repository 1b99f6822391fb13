/*
 * Checks how a category menu entity turns into a menu. A list-type menu maps each sub-menu to an
 * entry class chosen by its type. A grid-type menu gathers every sub-menu under one grid entry
 * that carries the menu's own id.
 */
package app.category.model

import app.catalog.CategoryMenuEntity
import app.catalog.CategorySubMenuEntity
import app.catalog.CategorySubMenuEntity.CategorySubMenuType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoryMenuTest {
    /**
     * Three sub-menus, one of each type, all with parent id 10 to match the menu built from them.
     */
    private val subMenus = listOf(
        CategorySubMenuEntity(1, "app://header", CategorySubMenuType.HEADER, "Skin", "h.png", 10),
        CategorySubMenuEntity(2, "app://text", CategorySubMenuType.PLAIN_TEXT, "Toner", "", 10),
        CategorySubMenuEntity(3, "app://shortcut", CategorySubMenuType.SHORTCUT, "Sale", "s.png", 10),
    )

    @Test
    fun listMenuMapsEachSubMenuByItsType() {
        val menu = CategoryMenuEntity(10, "Skincare", subMenus, isGridType = false).toCategoryMenu

        assertEquals(listOf(1, 2, 3), menu.subMenus.map { it.id })
        assertTrue(menu.subMenus[0] is HeaderSubMenu)
        assertTrue(menu.subMenus[1] is PlainTextSubMenu)
        // A shortcut sub-menu becomes a grid entry with no children of its own.
        val shortcut = menu.subMenus[2] as GridSubMenu
        assertTrue(shortcut.subMenus.isEmpty())
        // A plain-text entry's label is its link, not its name "Toner".
        assertEquals("app://text", menu.subMenus[1].label())
        assertEquals(CategoryMenu.DEFAULT_SUB_MENU_START_INDEX, menu.subMenuStartIndex)
    }

    @Test
    fun gridMenuWrapsAllSubMenusInOneGridEntryOwnedByTheMenu() {
        val menu = CategoryMenuEntity(10, "Skincare", subMenus, isGridType = true).toCategoryMenu

        // With the grid flag, the three sub-menus collapse into this single entry, which takes id
        // and parent id 10 from the menu and an empty image URL.
        val grid = menu.subMenus.single() as GridSubMenu
        assertEquals(10, grid.id)
        assertEquals(10, grid.parentId)
        assertEquals("", grid.imageUrl)
        assertEquals(listOf(1, 2, 3), grid.subMenus.map { it.id })
    }
}
