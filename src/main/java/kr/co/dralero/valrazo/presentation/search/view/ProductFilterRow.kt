/*
 * Renders a horizontally scrolling row of filter chips for search results, with one shared tooltip
 * that can anchor to an ingredient-folder chip. ProductFilterRow owns the tooltip state, opens it
 * when showTooltip becomes true, and watches its visibility to call onTooltipDismiss after each
 * show-then-hide cycle. addFilterItems emits one chip per filter, asks isSelected for each chip's
 * state and forwards taps to onChipClick. Selection is not stored here, so chip states change only
 * when the caller's isSelected answers differently on a later composition.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.chip.HDSChip
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip as HDSTooltipDeprecated
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchorPosition
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.product.ConditionType
import app.product.ProductFilterEntity
import app.ui.selection.Selectable
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip

@Composable
fun ProductFilterRow(
    filters: List<ProductFilterEntity>,
    showTooltip: Boolean,
    onTooltipDismiss: () -> Unit,
    isSelected: (ProductFilterEntity) -> Boolean,
    onChipClick: (ProductFilterEntity) -> Unit,
) {
    // Remembered so one tooltip state survives recomposition and is shared by the anchor modifier
    // on a chip and by the tooltip below.
    val tooltipState = remember { HDSTooltipState() }
    // Without this flag, the tooltip's initial hidden state would trigger onTooltipDismiss on
    // first composition even though nothing was dismissed.
    var hasBeenTooltipShown by remember { mutableStateOf(false) }

    // Keyed on showTooltip, so this reruns only when the flag changes; a change from true to false
    // does not hide the tooltip.
    LaunchedEffect(showTooltip) {
        if (showTooltip) {
            tooltipState.show()
        }
    }
    // Reports a dismissal once the tooltip has been shown and then hidden again.
    LaunchedEffect(tooltipState.isShown) {
        if (tooltipState.isShown) {
            hasBeenTooltipShown = true
        } else if (hasBeenTooltipShown && !tooltipState.isShown) {
            onTooltipDismiss()
            // Reset so that a later show and hide cycle reports its dismissal again.
            hasBeenTooltipShown = false
        }
    }

    LazyRow(
        modifier = Modifier
            .background(color = Color.White)
            .padding(vertical = 10.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        addFilterItems(list = filters, isSelected = isSelected, onChipClick = onChipClick, tooltipState = tooltipState)
    }

    // Drawn after the row with visible fixed to true, so whether it appears depends on
    // tooltipState, and its position comes from the chip carrying hdsTooltipAnchorPosition.
    HDSTooltipDeprecated(
        text = stringResource(R.string.text_search_result_ingredient_tooltip),
        state = tooltipState,
        direction = HDSTooltip.TooltipDirection.BottomRight,
        type = HDSTooltip.TooltipArrow.Primary,
        size = HDSTooltip.TooltipSize.S,
        visible = true,
    )
}

private fun LazyListScope.addFilterItems(
    list: List<ProductFilterEntity>,
    isSelected: (ProductFilterEntity) -> Boolean,
    onChipClick: (ProductFilterEntity) -> Unit,
    tooltipState: HDSTooltipState,
) {
    // Items are indexed without keys, so chips are tracked by position, and a null contentType
    // puts every chip in the same reuse group.
    items(
        count = list.size,
        contentType = { null }
    ) { index ->
        val item = list[index]
        // UNIQUE filters get Default trigger mode plus a PointFill toggle icon, while every other
        // type uses Trigger mode with no toggle.
        if (item.type == ConditionType.UNIQUE) {
            HDSChip(
                text = item.name,
                triggerMode = Selectable.TriggerMode.Default,
                fillStyle = Selectable.FillStyle.Line,
                size = Selectable.ChipSize.S,
                itemState = if (isSelected(item)) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                toggle = Selectable.Toggle.On(icon = HDSIcon.GeneralIcon.PointFill),
                onClick = {
                    onChipClick(item)
                },
            )
        } else {
            HDSChip(
                modifier = if (item.isIngredientFolder) {
                    // Only chips with isIngredientFolder true attach the shared tooltip anchor,
                    // and every other chip gets a plain Modifier.
                    Modifier.hdsTooltipAnchorPosition(tooltipState)
                } else {
                    Modifier
                },
                text = item.name,
                triggerMode = Selectable.TriggerMode.Trigger,
                fillStyle = Selectable.FillStyle.Line,
                size = Selectable.ChipSize.S,
                itemState = if (isSelected(item)) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                onClick = {
                    onChipClick(item)
                },
            )
        }
    }
}
