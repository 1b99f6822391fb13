/*
 * Renders one entry of the category menu list and handles taps on it. An entry shows as selected
 * when its index equals the index read from the shared selected-index state. A tap first sends a
 * menu click intent and calls onMenuTapped. It then launches a coroutine in scope, with
 * requestShown as its context. That coroutine locks scroll events and scrolls the sub-menu list to
 * the menu's first sub-menu. Next it scrolls the menu list to the tapped entry. It releases the
 * lock even if a scroll throws or the job is cancelled.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.n0_2

import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel

import app.category.model.CategoryMenu

/**
 * Item content of the category menu list.
 */
internal class CategoryMenuItemContent(
	private val menus: List<CategoryMenu>,
	private val onIntent: (BottomCategoryViewModel.ViewIntent) -> Unit,
	private val scope: CoroutineScope,
	private val requestShown: n0_2,
	private val subMenuScrollTo: suspend (Int) -> Unit,
	private val menuScrollTo: suspend (Int, Boolean) -> Unit,
	private val selectedIndexState: n2_2,
	private val onMenuTapped: () -> Unit,
	private val lockScrollEvent: () -> Unit,
	private val releaseScrollEvent: () -> Unit,

	) {

	@Composable
	internal fun LazyItemScope.MenuItem(
		index: Int
	) {
		val menu = menus[index]
		// This is recomputed on each composition, so a change to the shared selected index moves
		// the highlight without any tap on this entry.
		val isSelected = index == menuSelectedIndex(selectedIndexState)
		// Remembered so recompositions reuse the same click lambda while the menu, index, scope
		// and scroll callbacks stay unchanged.
		val onClick = remember(
			onIntent, menu, scope, requestShown, subMenuScrollTo, menuScrollTo, index
		) {
			{ CategoryMenuItemContent.handleMenuClick(onIntent, menu, onMenuTapped, scope, requestShown, lockScrollEvent, subMenuScrollTo, menuScrollTo, index, releaseScrollEvent) }
		}
		val modifier = Modifier.clickable(
			onClick = onClick
		)
		renderMenu(menu, isSelected, modifier)
	}

	companion object {
		private fun handleMenuClick(
			onIntent: (BottomCategoryViewModel.ViewIntent) -> Unit,
			menu: CategoryMenu,
			onMenuTapped: () -> Unit,
			scope: CoroutineScope,
			requestShown: n0_2,
			lockScrollEvent: () -> Unit,
			subMenuScrollTo: suspend (Int) -> Unit,
			menuScrollTo: suspend (Int, Boolean) -> Unit,
			index: Int,
			releaseScrollEvent: () -> Unit,
		) {
			// The intent and onMenuTapped run synchronously on the tap, before any scrolling
			// coroutine starts.
			onIntent(BottomCategoryViewModel.ViewIntent.ClickMenuIntent(menu))
			onMenuTapped()
			// Scroll events stay locked while both lists are moved to the tapped menu
			scope.launch(requestShown) {
				lockScrollEvent()
				try {
					// The sub-menu list goes first, to this menu's sub-menu start index (for
					// example 12), and only then does the menu list move to the tapped index with
					// true as its flag.
					subMenuScrollTo(menu.menuSubMenuStartIndex)
					menuScrollTo(index, true)
				} finally {
					// Runs on normal completion, failure or cancellation, so the lock taken above
					// is released whenever the job ends.
					releaseScrollEvent()
				}
			}
		}
	}
}
