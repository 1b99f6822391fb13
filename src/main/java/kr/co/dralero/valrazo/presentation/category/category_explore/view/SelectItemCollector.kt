/*
 * Collects emitted indexes and turns each into a ChangeCategory intent for the category at that
 * position in categories.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view

import app.category.model.Category
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel
import app.bridge.ViewIntent

internal class SelectItemCollector<T>(
    val onIntent: (ViewIntent) -> Unit,
    val categories: List<Category>,
) : FlowCollector<T> {

    // The emitted value is the index of the selected category
    override suspend fun emit(value: T) {
        // A value that is not a Number throws ClassCastException, and an index outside categories
        // throws. Fractions are truncated, so 2.7 selects index 2.
        val category = categories[(value as Number).toInt()]

        onIntent(
            AlvoTorViewModel.AlvoTorAction.ChangeCategory(
                category.id, false, false
            )
        )
    }
}
