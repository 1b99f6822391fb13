/*
 * Shows brand options as a wrapping row of small solid chips, spaced 8dp apart in both directions.
 * A chip is marked selected when the selected filter list holds a "brands" entry with the same id.
 * A click passes the tapped brand straight to the caller, which owns the selection state.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.chip.HDSChip
import app.product.ProductFilterEntity
import app.ui.selection.Selectable

@Composable
fun BrandFlowRow(
    brands: List<ProductFilterEntity>,
    selectedFilters: List<ProductFilterEntity>,
    modifier: Modifier = Modifier,
    onClick: (ProductFilterEntity) -> Unit,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
    ) {
        brands.forEach { brand ->
            val selected = selectedFilters.any {
                "brands" == it.key && it.id == brand.id
            }

            HDSChip(
                text = brand.name,
                triggerMode = Selectable.TriggerMode.Default,
                fillStyle = Selectable.FillStyle.Solid,
                size = Selectable.ChipSize.S,
                itemState = if (selected) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                onClick = { onClick(brand) }
            )
        }
    }
}
