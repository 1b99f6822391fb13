/*
 * Fills a single lazy-list item with compareProductInfoLine, which receives the whole food summary
 * list and both the product and purchase click callbacks. The composer skips that work when the
 * caller's flags show nothing changed.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compare.model.CompareFoodSummary

class FoodCompareItemsContent(
    private val items: List<CompareFoodSummary>,
    private val onProductClick: (CompareFoodSummary) -> Unit,
    private val onPurchaseClick: (CompareFoodSummary) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // The item is drawn unless bit 0 is clear, bit 4 is set and the composer is skipping. For
        // example, 0x10 can skip, while 0x11 or 0x00 always draws.
        if ((`$changed` and 0x11) != 0x10 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-979989957, `$changed`, -1, "kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FoodCompareList.kt:110)")
            }
            compareProductInfoLine(this.items, this.onProductClick, this.onPurchaseClick, null, `$composer`, 0, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
