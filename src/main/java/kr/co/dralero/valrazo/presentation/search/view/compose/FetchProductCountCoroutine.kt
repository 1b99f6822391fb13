/*
 * Turns the current selection into one merged query map and passes it to the count callback.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.runtime.MutableState
import app.product.ProductFilterEntity
import app.product.mergeQueryMaps

internal fun fetchProductCount(
    fetchSearchProductCount: (Map<String, List<String>>) -> Unit,
    selectedFilters: MutableState<List<ProductFilterEntity>>
) =
    fetchSearchProductCount(selectedFilters.value.mergeQueryMaps())
