/*
 * Adds brand filter groups to a lazy list, one lazy item per group. Each group that has brand
 * entries is drawn as a bold heading above a flow row of chips. The caller supplies the selection
 * state and the click handling; these are passed through, and each clicked chip is tagged before
 * it is handed on.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.ProductFilterEntity
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import kr.co.dralero.valrazo.presentation.search.view.BrandFlowRow

internal fun LazyListScope.brandChipItemContent(
    items: List<ProductFilterEntity>,
    selectedFilters: List<ProductFilterEntity>,
    rowScope: RowScope,
    onChipClick: (ProductFilterEntity) -> Unit
) {
    items(items) {
        // A group whose items is null still takes a lazy item, but that item draws nothing, not
        // even spacing.
        it.items?.let { brands ->
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = it.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                color = ThemeColors.SurfaceColors.text(),
                style = Typography.bold13.toTextStyle()
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Each clicked brand is copied with key "brands" before it reaches onChipClick, so the
            // caller always sees that key, whatever key the brand had before.
            BrandFlowRow(
                brands,
                selectedFilters,
                with(rowScope) {
                    // The modifier is built inside rowScope because weight(1f) is only available
                    // in RowScope.
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 20.dp)
                }
            ) { filter -> onChipClick(filter.copy(key = "brands")) }
        }
    }
}
