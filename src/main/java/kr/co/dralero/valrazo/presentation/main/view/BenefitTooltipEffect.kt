/*
 * Decides the benefit tab tooltip as a suspending effect: if the event-benefit tab is active the
 * tooltip is hidden, if the benefit info is not visible nothing changes, and otherwise it shows
 * after the fade delay.
 */
package kr.co.dralero.valrazo.presentation.main.view

import androidx.compose.runtime.State

import benefit.PointTreasuresCheck

import app.component.bottombar.HDSBottomBarItem

import collections.Filter

import kotlinx.coroutines.delay

import kr.co.dralero.valrazo.presentation.main.model.MainTab

import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState

internal suspend fun BenefitTooltipEffect(
    benefitTooltipFadeDelay: Int,
    benefitTooltipState: HDSTooltipState,
    benefitTooltip: State<PointTreasuresCheck>,
    bottomBarItems: State<Filter<HDSBottomBarItem>>
) {
    if (!BottomBarContent.readBenefitInfo(benefitTooltip).isVisible()
        || BottomBarContent.readTabs(bottomBarItems)[MainTab.EVENT_BENEFIT.position].isActiveState
    ) {
        if (BottomBarContent.readTabs(bottomBarItems)[MainTab.EVENT_BENEFIT.position].isActiveState) {
            benefitTooltipState.hide()
        }
        return
    }
    // The delay is in milliseconds, so zero shows the tooltip at once.
    delay(benefitTooltipFadeDelay.toLong())

    benefitTooltipState.show()
}
