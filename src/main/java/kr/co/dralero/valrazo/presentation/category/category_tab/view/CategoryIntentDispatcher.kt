/*
 * Wraps the category view model as a plain (ViewIntent) -> Unit callback, forwarding every intent
 * to its dispatchIntent.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view

import app.bridge.ViewIntent

import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.BottomCategoryViewModel

internal class CategoryIntentDispatcher(private val receiver: BottomCategoryViewModel) :
	(ViewIntent) -> Unit {
	override fun invoke(viewIntent: ViewIntent) {
		receiver.dispatchIntent(viewIntent)
	}
}
