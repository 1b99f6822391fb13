/*
 * Draws one ingredient row of a lazy list: the IngredientLine at the given index goes to
 * MaterialIngredientCompareListItem along with the ingredient click callback. The row is
 * recomposed unless both the scope and the index are unchanged.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compare.model.IngredientLine

class IngredientItemContent(
    private val items: List<IngredientLine>,
    private val onIngredientClick: (IngredientLine) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, index: Int, `$composer`: Composer, changed: Int) {
        var `$changed` = changed;
        // When the caller sent no flags for the scope (bits 1–2 are zero), they are worked out
        // here: 4 if the composer sees a new scope, else 2.
        if ((changed and 6) == 0) {
            if (`$composer`.changed(item)) {
                `$changed` = 4 or changed;
            } else {
                `$changed` = 2 or changed;
            };
        };
        if ((changed and 0x30) == 0) {
            if (`$composer`.changed(index)) {
                `$changed` = `$changed` or 32;
            } else {
                `$changed` = `$changed` or 16;
            };
        };
        // For example, an unchanged scope (2), an unchanged index (16) and a caller-supplied 0x80
        // add up to 146, so the row is skipped. If the caller passed 0x01, the row is always
        // redrawn.
        if ((`$changed` and 0x93) == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, `$changed`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // The index must be inside items, or the lookup throws.
            val entry = items[index];
            `$composer`.startReplaceableGroup(953633998);
            MaterialIngredientCompareListItem(entry, onIngredientClick, `$composer`, 0);
            `$composer`.endReplaceableGroup();
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
