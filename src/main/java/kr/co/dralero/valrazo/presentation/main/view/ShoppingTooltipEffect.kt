/*
 * Shows the shopping tab tooltip only when readPointInfo returns non-null for the shopping tooltip
 * state, and otherwise returns with the tooltip unchanged.
 */
package kr.co.dralero.valrazo.presentation.main.view

import androidx.compose.runtime.State

import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState

import shopping.ShoppingTabTooltip

internal suspend fun ShoppingTooltipEffect(
    shoppingTooltipState: HDSTooltipState,
    shoppingTooltip: State<ShoppingTabTooltip?>,
) {
    BottomBarContent.readPointInfo(shoppingTooltip) ?: return
    shoppingTooltipState.show()
}
