/*
 * Renders one row of the category sub-menu list, choosing the layout by the item's type. Header
 * and plain-text rows are clickable and send a sub-menu click intent with their item. Divider rows
 * take no input. Grid rows send the same intent for whichever child is chosen. Header and grid
 * rows also get a menuSelectionModifierOf modifier built from the row's index, its parent menu
 * index, the list state, the shared scroll-lock and selected-index states and the menu scroll
 * callback. The class holds all of these shared collaborators, so each row call needs only its
 * index.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel

import app.category.model.CategoryMenu
import app.category.model.DividerSubMenu
import app.category.model.GridSubMenu
import app.category.model.HeaderSubMenu
import app.category.model.Identifiable
import app.category.model.PlainTextSubMenu

/**
 * Item content of the category sub-menu list.
 */
internal class CategoryListItemContent(
	private val items: List<Identifiable>,
	private val onIntent: (BottomCategoryViewModel.ViewIntent) -> Unit,
	private val listState: LazyListState,
	private val menus: List<CategoryMenu>,
	private val onTapped: () -> Unit,
	private val scope: CoroutineScope,
	private val menuScrollTo: suspend (Int, Boolean) -> Unit,
	private val scrollLockedState: MutableState<Boolean>,
	private val selectedIndexState: n2_2
) {
	@Composable
	internal fun LazyItemScope.ListItem(
		index: Int
	) {
		// The index must lie within items; an index past its end throws.
		val item = items[index]
		// Item types other than these four render nothing, because this when has no else branch.
		when (item) {
			is HeaderSubMenu -> {
				// Keyed on both onIntent and item, so the lambda is rebuilt only when the row's
				// item or the callback changes, not on every recomposition.
				val onClick = remember(onIntent, item) {
					{ onIntent(BottomCategoryViewModel.ViewIntent.ClickSubMenuIntent(item)) }
				}
				// targetIndex is this row's position in the sub-menu list and
				// scrollToParentMenuIndex is its owning menu. Both go to menuSelectionModifierOf
				// together with the lock and the selected index read during this composition.
				val modifier = Modifier.clickable(
					onClick = onClick
				).menuSelectionModifierOf(
					isScrollLocked = isScrollLocked(scrollLockedState),
					listState = listState,
					selectedIndex = menuSelectedIndex(selectedIndexState),
					scrollToParentMenuIndex = item.parentMenuIndexAlias,
					targetIndex = index,
					menus = menus,
					onIntent = onIntent,
					onTapped = onTapped,
					scope = scope,
					menuScrollTo = menuScrollTo,
				)
				renderHeaderSubMenu(headerSubMenu = item, modifier)
			}

			is PlainTextSubMenu -> {
				val onClick = remember(onIntent, item) {
					{ onIntent(BottomCategoryViewModel.ViewIntent.ClickSubMenuIntent(item)) }
				}
				// Unlike header and grid rows, plain-text rows are not given
				// menuSelectionModifierOf.
				val modifier = Modifier.clickable(
					onClick = onClick
				)
				renderPlainTextSubMenu(plainTextSubMenu = item, modifier)
			}

			is DividerSubMenu -> renderDividerSubMenu()
			is GridSubMenu -> {
				val subMenus = item.subMenusAlias
				// The grid as a whole is not clickable. Only its children respond, through
				// onSelect, while the selection modifier covers the whole grid.
				val modifier = Modifier.menuSelectionModifierOf(
					isScrollLocked = isScrollLocked(scrollLockedState),
					listState = listState,
					selectedIndex = menuSelectedIndex(selectedIndexState),
					scrollToParentMenuIndex = item.parentMenuIndexAlias,
					targetIndex = index,
					menus = menus,
					onIntent = onIntent,
					onTapped = onTapped,
					scope = scope,
					menuScrollTo = menuScrollTo,
				)
				// Keyed only on onIntent because the chosen child arrives as the argument, so one
				// lambda serves every child in the grid.
				val onSelect = remember(onIntent) {
					{ it: Identifiable ->
						onIntent(BottomCategoryViewModel.ViewIntent.ClickSubMenuIntent(it))
					}
				}
				renderGridSubMenu(
					subMenus = subMenus,
					modifier = modifier,
					onSelect = onSelect,
				)
			}
		}
	}
}
