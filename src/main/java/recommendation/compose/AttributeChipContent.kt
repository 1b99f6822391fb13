/*
 * Renders one selectable chip for a product attribute, backed by a MutableState<Int> that every
 * chip in a group shares, so the chip whose index equals its value is the highlighted one. A click
 * runs selectChip, which reports the index to the group, stores it in the shared state and passes
 * the matching attribute to the caller.
 */
package recommendation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.category.model.ProductAttribute
import app.ui.chip.HDSChip
import app.ui.selection.Selectable.FillStyle
import app.ui.selection.Selectable.ItemState
import app.ui.selection.Selectable.ChipSize
import app.ui.selection.Selectable.TriggerMode

internal class AttributeChipContent(
    private val attribute: ProductAttribute,
    private val selected: MutableState<Int>,
    private val index: Int,
    private val onIndex: (Int) -> Unit,
    private val onClick: (ProductAttribute) -> Unit,
    private val attributes: List<ProductAttribute>
) {

    @Composable
    fun chip() {
        // Only the chip whose index equals the shared value shows as Selected: with selected.value
        // 2, only the chip built with index 2 is highlighted. The click lambda is remembered and
        // rebuilt only when one of its five keys changes.
        HDSChip(
            text = attribute.name,
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Line,
            size = ChipSize.S,
            itemState = if (selected.value == index) ItemState.Selected else ItemState.Enabled,
            onClick = remember(onIndex, index, selected, onClick, attributes) {
                {
                    selectChip(
                        onIndex = onIndex,
                        index = index,
                        selected = selected,
                        onClick = onClick,
                        attributes = attributes
                    )
                }
            }
        )
    }

    companion object {
        private fun selectChip(
            onIndex: (Int) -> Unit,
            index: Int,
            selected: MutableState<Int>,
            onClick: (ProductAttribute) -> Unit,
            attributes: List<ProductAttribute>
        ) {
            // The group callback runs first, the shared state is written next so every chip
            // recomposes, and the caller gets attributes[index] last; index must lie within
            // attributes or the list lookup throws.
            onIndex(index)
            selected.value = index
            onClick(attributes[index])
        }
    }
}
