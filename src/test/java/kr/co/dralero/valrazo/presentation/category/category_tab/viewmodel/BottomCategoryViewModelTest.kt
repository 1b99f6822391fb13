/*
 * Tests how BottomCategoryViewModel loads the category menus and flattens their sub menus into one
 * list. A reflection proxy answers getCategoryEntries with what each test supplies, and the view
 * model runs on Dispatchers.Unconfined. The main looper is idled after LoadMenusIntent, so the
 * state flow holds the finished result.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel

import android.os.Looper
import app.catalog.CategoryMenuEntity
import app.catalog.CategorySubMenuEntity
import app.catalog.CategorySubMenuEntity.CategorySubMenuType
import app.category.CategoryListUseCase
import app.category.model.DividerSubMenu
import app.category.model.HeaderSubMenu
import category.repository.CategoryRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomCategoryViewModelTest {
    /**
     * Each sub menu's link and name are built from its id.
     */
    private fun sub(id: Int, type: CategorySubMenuType) = CategorySubMenuEntity(id, "app://$id", type, "n$id", "", 0)

    private fun viewModelLoading(result: () -> List<CategoryMenuEntity>): BottomCategoryViewModel {
        // Any repository method other than getCategoryEntries returns null.
        val repository = Proxy.newProxyInstance(
            CategoryRepository::class.java.classLoader, arrayOf(CategoryRepository::class.java)
        ) { _, method, _ -> if (method.name == "getCategoryEntries") result() else null } as CategoryRepository
        val viewModel = BottomCategoryViewModel(CategoryListUseCase(repository), Dispatchers.Unconfined)
        viewModel.dispatchIntent(BottomCategoryViewModel.ViewIntent.LoadMenusIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun loadFlattensSubMenusWithDividersAndStartIndexes() {
        val state = viewModelLoading {
            listOf(
                CategoryMenuEntity(1, "skin", listOf(sub(11, CategorySubMenuType.HEADER), sub(12, CategorySubMenuType.PLAIN_TEXT), sub(13, CategorySubMenuType.PLAIN_TEXT)), isGridType = false),
                CategoryMenuEntity(2, "empty", emptyList(), isGridType = false),
                CategoryMenuEntity(3, "lip", listOf(sub(31, CategorySubMenuType.HEADER), sub(32, CategorySubMenuType.PLAIN_TEXT)), isGridType = false),
            )
        }.menuStateFlow().value

        assertFalse(state.loading)
        // Menu 2 has no sub menus and is dropped.
        assertEquals(listOf(1, 3), state.menus.map { it.id })
        // No divider before plain text or after the very last sub menu; one closes the first menu.
        assertEquals(listOf(11, 12, 13, -13, 31, 32), state.subMenus.map { it.id })
        // The divider carries the negated id of the sub menu it follows, here -13.
        assertTrue(state.subMenus[3] is DividerSubMenu)
        // Each start index points at the menu's first sub menu in the flat list: 0 for skin, and 4
        // for lip because the divider takes index 3.
        assertEquals(listOf(0, 4), state.menus.map { it.subMenuStartIndex })
        // parentMenuIndex is the position among the kept menus, so lip is 1 even though it was
        // third in the input.
        assertEquals(1, (state.subMenus[4] as HeaderSubMenu).parentMenuIndex)
    }

    @Test
    fun failedLoadClearsMenusSoTheRetryShows() {
        // A throwing repository ends loading with an empty menu list.
        val state = viewModelLoading { throw IllegalStateException("offline") }.menuStateFlow().value

        assertFalse(state.loading)
        assertTrue(state.menus.isEmpty())
    }
}
