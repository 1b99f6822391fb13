/*
 * Shows sort options in a bottom sheet, marks the chosen one and reports taps through a callback.
 * SortBottomSheet puts the row list into BottomSheet. ProductSortBottomSheetContent adds one
 * SortText per Sort and picks each row's tooltip direction from its position. SortText draws the
 * label, an optional ToolTip and a check icon. Each ToolTip remembers its own TooltipState, which
 * ties together its click anchor, its position anchor and the tooltip. The selection is not stored
 * here: the caller passes selectedIndex and updates it from onSortSelected.
 */
package kr.co.dralero.valrazo.presentation.productexplore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipDirection
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipBoxProvider
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip as HDSTooltipDeprecated
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchorClick
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchorPosition
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState

@Preview
@Composable
private fun PreviewSortBottomSheet() {
    // Only the first entry has a tooltip, so the preview shows rows with and without the info
    // icon, and selectedIndex 1 highlights the second row.
    val sorts = listOf(
        Sort(0, "추천순", Sort.ToolTip(stringResource(R.string.bap_sort_by), stringResource(R.string.bap_recommend_tooltip_description))),
        Sort(1, "랭킹순"),
        Sort(2, "리뷰 많은순")
    )
    SortBottomSheet(
        state = rememberBottomSheetState(),
        sorts = sorts,
        selectedIndex = 1
    )
}

@Composable
fun SortBottomSheet(
    state: BottomSheetState,
    sorts: List<Sort>,
    selectedIndex: Int,
    onSortSelected: (sort: Sort) -> Unit = {}
) {
    // The caller owns the sheet state, so showing and hiding the sheet is decided outside this
    // function.
    BottomSheet(state = state) {
        ProductSortBottomSheetContent(sorts, selectedIndex, onSortSelected)
    }
}

/**
 * The sort rows alone, drawn inside the Compose sheet above or in ProductSortBottomSheet's dialog.
 */
@Composable
fun ProductSortBottomSheetContent(
    sorts: List<Sort>,
    selectedIndex: Int,
    onSortSelected: (sort: Sort) -> Unit = {}
) {
        // All rows, and so every ToolTip's anchor modifiers and HDS tooltip, are composed inside
        // this one provider.
        HDSTooltipBoxProvider {
            // Selection is matched by list position, not by the Sort's own number, so an index
            // outside the list, such as -1, highlights no row. The column scrolls when the options
            // are taller than the sheet, and the trailing 20dp spacer leaves room below the last
            // row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    sorts.forEachIndexed { index, sort ->
                        // The last item's tooltip opens upwards so it stays inside the sheet
                        SortText(
                            sort = sort,
                            isSelected = index == selectedIndex,
                            direction = if (index == sorts.lastIndex) TooltipDirection.TopLeft else TooltipDirection.BottomLeft,
                            onSortSelected = onSortSelected,
                        )
                    }
                    Spacer(modifier = Modifier.size(20.dp))
                },
            )
        }
}

@Composable
private fun SortText(
    sort: Sort,
    isSelected: Boolean,
    direction: TooltipDirection = TooltipDirection.BottomLeft,
    onSortSelected: (Sort) -> Unit
) {
    // The selected row gets subtitle1 in the primary surface colour, and the other rows get
    // regular16 in the secondary colour.
    val textStyle = when(isSelected) {
        true -> Typography.subtitle1.toTextStyle(ThemeColors.SurfaceColors.primary)
        false -> Typography.regular16.toTextStyle(ThemeColors.SurfaceColors.secondary)
    }
    // clickable comes before padding, so the whole 52dp-high row, padding included, takes the tap.
    // Tapping the row that is already selected still calls onSortSelected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable {
                onSortSelected(sort)
            }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label group fill the leftover width, which pushes the check icon to
        // the end of the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = sort.name,
                style = textStyle
            )
            // The spacer and info anchor appear only for sorts that carry a tooltip.
            sort.tooltip?.let {
                Spacer(modifier = Modifier.size(8.dp))
                ToolTip(
                    toolTip = it,
                    direction = direction,
                )
            }
        }
        // Only the selected row shows the check icon, tinted to match its primary text colour.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.check_line),
                contentDescription = null,
                tint = ThemeColors.SurfaceColors.primary
            )
        }
    }
}

@Composable
private fun ToolTip(
    toolTip: Sort.ToolTip,
    direction: TooltipDirection = TooltipDirection.BottomLeft,
) {
    // Because this is remembered per ToolTip call, each row keeps its own open or closed state
    // across recompositions.
    val tooltipState = remember { TooltipState() }

    // The click anchor is on the whole row, so tapping either the icon or the title toggles the
    // tooltip. The position anchor sits on the icon alone, so that is where the tooltip points.
    Row(
        modifier = Modifier.hdsTooltipAnchorClick(tooltipState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info_fill),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .hdsTooltipAnchorPosition(tooltipState),
            tint = ThemeColors.SurfaceColors.tertiary,
        )
        Spacer(modifier = Modifier.size(2.dp))
        Text(
            text = toolTip.title,
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.tertiary),
        )
        // It reads the same tooltipState as both anchors and opens in the direction the list chose
        // for this row.
        HDSTooltipDeprecated(
            text = toolTip.description,
            state = tooltipState,
            direction = direction,
            size = TooltipSize.S,
            spacing = 24.dp,
        )
    }
}
