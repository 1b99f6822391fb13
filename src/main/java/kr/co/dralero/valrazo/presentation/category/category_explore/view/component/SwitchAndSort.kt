/*
 * Draws the header row of a category explore screen, with a switch bound to purchasable and an
 * optional tooltip on the left, and a sort label that opens a bottom sheet of sort options on the
 * right. SwitchAndSort lays out PurchasableSwitch and Sort and passes the same category and
 * dispatchIntent to both. Neither child stores the switch value or the chosen sort; each user
 * action is sent as an AlvoTorAction through dispatchIntent, and the screen only changes when the
 * caller passes new purchasable or sort values. Only the tooltip's visibility is kept locally.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.bridge.ViewIntent
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

import category.explore.model.SortOption

import app.category.model.Category

import kotlin.collections.mapIndexed

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.AlvoTorAction
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort

import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip as HDSTooltipDeprecated
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchor
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState

import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip

/**
 * Shows an icon, a label and the switch, and anchors a tooltip to the switch while needTooltipShow
 * is set.
 */
@Composable
private fun PurchasableSwitch(
    category: Category,
    purchasable: Boolean,
    tooltip: String,
    dispatchIntent: (ViewIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without keys, so the same tooltip state survives recompositions and is shared by
    // the anchor modifier and the tooltip composable below.
    val tooltipState = remember { HDSTooltipState() }
    // Keyed on tooltip, so a new tooltip string resets the flag. Any non-empty text starts it as
    // true, and an empty string leaves it false, so no anchor is attached.
    var needTooltipShow by remember(tooltip) { mutableStateOf(tooltip.isNotEmpty()) }
    // Wraps the tooltip's Boolean transition state so that currentState and targetState can be
    // read during layout; the string is only the transition's label.
    val transition = updateTransition(tooltipState.transitionState, "needTooltipShow")
    // Both track alphas are 1f, so the Box background drawn from these colours matches the opaque
    // switch track.
    val switchColors = SwitchDefaults.colors(
        checkedThumbColor = MaterialColors.background(),
        checkedTrackColor = ThemeColors.LightColors.primary(),
        checkedTrackAlpha = 1f,
        uncheckedThumbColor = MaterialColors.background(),
        uncheckedTrackColor = MaterialColors.disabled(),
        uncheckedTrackAlpha = 1f,
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = HDSIcon.GeneralIcon.PointFill.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(20.dp),
            tint = MaterialColors.primary(),
        )

        Text(
            text = stringResource(R.string.accumulate_possible),
            modifier = Modifier.wrapContentWidth(),
            style = Typography.bold14.toTextStyle(color = ThemeColors.SurfaceColors.surface()),
        )

        // The rounded background uses the track colour for the current purchasable value, so the
        // area around the switch is tinted like the track.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp)
                .background(
                    shape = RoundedCornerShape(50),
                    color = switchColors.trackColor(
                        enabled = true,
                        checked = purchasable,
                    ).value,
                )
                // Keeps the tooltip flag in step with the tooltip's visibility transition
                .onGloballyPositioned {
                    // Runs on every layout pass of the box. While the flag is still set and the
                    // tooltip's transition is not currently showing, the flag is cleared, the
                    // tooltip hidden and PurchasableSwitchTooltipDismiss dispatched, all once, because the flag is
                    // then false. The second branch can only run after that, while the transition
                    // is heading towards shown but not yet there.
                    if (needTooltipShow && !transition.currentState) {
                        needTooltipShow = false
                        tooltipState.hide()
                        dispatchIntent(AlvoTorAction.PurchasableSwitchTooltipDismiss(category))
                    } else if (transition.targetState && !transition.currentState) {
                        dispatchIntent(AlvoTorAction.PurchasableSwitchTooltipDismiss(category))
                    }
                }
                .then(
                    if (needTooltipShow) {
                        // The anchor is attached only while the flag is set, so once the tooltip
                        // is dismissed the Box no longer anchors it.
                        Modifier.hdsTooltipAnchor(tooltipState)
                    } else {
                        Modifier
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // checked comes only from purchasable. onCheckedChange dispatches the requested value,
            // and the switch changes its look only after the caller recomposes with a new
            // purchasable.
            Switch(
                checked = purchasable,
                onCheckedChange = {
                    dispatchIntent(
                        AlvoTorAction.ChangePurchasableSwitch(
                            category = category,
                            purchasable = it,
                        )
                    )
                },
                modifier = Modifier.wrapContentWidth(),
                colors = switchColors,
            )
        }

        // This tooltip is driven by the same tooltipState that the layout callback hides, and it
        // is placed after the Box inside the Row.
        HDSTooltipDeprecated(
            text = tooltip,
            state = tooltipState,
            direction = HDSTooltip.TooltipDirection.BottomLeft,
            type = HDSTooltip.TooltipArrow.Primary,
            size = HDSTooltip.TooltipSize.S,
            spacing = 4.dp,
            true,
        )
    }
}

/**
 * Maps the options to display models, shows the current option's name behind a filter icon, and
 * reports the picked option through ChangeSort.
 */
@Composable
private fun Sort(
    category: Category,
    sorts: List<SortOption>,
    sort: SortOption,
    dispatchIntent: (ViewIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Inside the mapping below, Sort(id, name, tooltip) builds the imported display model, not
    // this composable, and the lambda's sort hides the sort parameter. A tooltip is built only for
    // non-null, non-blank text, so "   " gives a null tooltip.
    val bottomSheetState = rememberBottomSheetState()
    // Each entry's id is its position in sorts. onSortSelected turns that position back into a
    // SortOption with sorts[selectedIndex], so both lists must keep the same order.
    val displaySorts = sorts.mapIndexed { index, sort ->
        Sort(
            id = index,
            name = sort.displayName,
            tooltip = sort.tooltipText
                .takeIf { it.isNullOrBlank().not() }
                ?.let { tooltipText ->
                    Sort.ToolTip(
                        title = stringResource(id = R.string.bap_sort_by),
                        description = tooltipText,
                    )
                },
        )
    }
    // The whole row is the click target, so tapping the icon or the text opens the sheet.
    Row(
        modifier = modifier.clickable {
            // LoadCategories is dispatched before the sheet is shown, on every tap.
            dispatchIntent(
                AlvoTorAction.LoadCategories
            )
            bottomSheetState.show()
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = HDSIcon.GeneralIcon.ArrayFilter.getIconRes()),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color = MaterialColors.gray()),
        )
        Text(
            text = sort.displayName,
            modifier = Modifier.padding(start = 2.dp),
            style = Typography.regular13.toTextStyle(color = ThemeColors.SurfaceColors.onSurface()),
        )
    }

    // indexOf matches by equality and returns -1 when sort is not in sorts. Because ids are list
    // positions, an index chosen in the sheet maps straight back to the SortOption.
    SortBottomSheet(
        sheetState = bottomSheetState,
        sorts = displaySorts,
        selectedIndex = sorts.indexOf(sort),
        onSortSelected = { selectedIndex ->
            dispatchIntent(
                AlvoTorAction.ChangeSort(
                    category = category,
                    sort = sorts[selectedIndex],
                )
            )
        },
    )
}

/**
 * Public entry point. It takes all displayed state as parameters and forwards user actions only
 * through dispatchIntent.
 */
@Composable
fun SwitchAndSort(
    category: Category,
    purchasable: Boolean,
    sorts: List<SortOption>,
    sort: SortOption,
    tooltip: String,
    dispatchIntent: (ViewIntent) -> Unit,
) {
    // Fills the width on the background colour, with 8dp top padding above both children.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = MaterialColors.background())
            .padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied before and after wrapContentWidth, so the 20dp start inset sits
        // outside the wrapped content and the 10dp vertical padding sits inside it.
        PurchasableSwitch(
            category = category,
            purchasable = purchasable,
            tooltip = tooltip,
            dispatchIntent = dispatchIntent,
            modifier = Modifier
                .padding(start = 20.dp)
                .wrapContentWidth()
                .padding(vertical = 10.dp),
        )

        // The weighted spacer takes all leftover width, which pushes Sort to the end edge however
        // wide the switch group is.
        Spacer(modifier = Modifier.weight(1f))

        // Sort uses 12dp vertical padding where the switch uses 10dp, and both are centred
        // vertically by the Row.
        Sort(
            category = category,
            sorts = sorts,
            sort = sort,
            dispatchIntent = dispatchIntent,
            modifier = Modifier
                .padding(end = 20.dp)
                .wrapContentWidth()
                .padding(vertical = 12.dp),
        )
    }
}
