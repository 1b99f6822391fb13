/*
 * Draws one bottom bar tab inside AnimatedContent. The tab gets the benefit or shopping tooltip
 * anchor chosen by its position, a click handler that passes its MainTab to
 * MainActivity.selectTab, a test tag built from the tab name, and selected semantics. tabTransform
 * picks the transition between item values, and it reads the shared benefit tooltip state when a
 * transition starts.
 */
package kr.co.dralero.valrazo.presentation.main.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import benefit.PointTreasuresCheck

import app.component.bottombar.BottomBarItem
import app.component.bottombar.HDSBottomBarItem

import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.util.withSelectedSemantics

import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchorPosition

internal class BottomBarItemContent(
    private val benefitTooltipState: HDSTooltipState,
    private val shoppingTooltipState: HDSTooltipState,
    private val benefitTooltip: State<PointTreasuresCheck>,
    private val activity: MainActivity
) {
    @Composable
    fun BottomBarItem(
        index: Int,
        item: HDSBottomBarItem,
        itemModifier: Modifier
    ) {
        // Only the event-benefit and shopping positions get an anchor, so the two tooltips attach
        // to those tabs, and any other index gets a plain Modifier.
        val anchorModifier = when (index) {
            MainTab.EVENT_BENEFIT.position -> Modifier.hdsTooltipAnchorPosition(
                benefitTooltipState
            )

            MainTab.SHOPPING.position -> Modifier.hdsTooltipAnchorPosition(
                shoppingTooltipState
            )

            else -> Modifier
        }

        // A transition runs whenever a different item value arrives, for example when the tab's
        // active state flips.
        AnimatedContent(
            targetState = item,
            modifier = Modifier,
            transitionSpec = { tabTransform(index, benefitTooltip) },
        ) {
            // An index with no matching MainTab falls back to HOME for the test tag.
            BottomBarItem(
                item = it,
                modifier = itemModifier
                    .then(anchorModifier)
                    .clickable(
                        onClick = { onTabSelected(activity, index) }
                    )
                    .testTag((MainTab.fromPosition(index) ?: MainTab.HOME).name)
                    .withSelectedSemantics(item.isActiveState)
            )
        }
    }

    companion object {
        // The benefit tab fades in with a delay while its tooltip is visible and the tab is not active.
        private fun AnimatedContentTransitionScope<HDSBottomBarItem>.tabTransform(
            index: Int,
            benefitTooltip: State<PointTreasuresCheck>
        ) =
            if (index == MainTab.EVENT_BENEFIT.position && !targetState.isActiveState && BottomBarContent.readBenefitInfo(
                    benefitTooltip
                ).isVisible()
            ) {
                // Both sides wait 500 ms and then fade over 200 ms, so the old and new content
                // cross-fade and finish about 700 ms after the change.
                fadeIn(
                    animationSpec = tween(delayMillis = 500, durationMillis = 200),
                    initialAlpha = 0f
                ) togetherWith fadeOut(
                    animationSpec = tween(delayMillis = 500, durationMillis = 200),
                    targetAlpha = 0f
                )
            } else {
                // Every other tab, and the benefit tab when it becomes active, swaps content
                // instantly.
                EnterTransition.None togetherWith ExitTransition.None
            }

        private fun onTabSelected(
            activity: MainActivity,
            index: Int
        ) {
            // A position with no matching MainTab selects HOME.
            activity.selectTab(MainTab.fromPosition(index) ?: MainTab.HOME)
        }
    }
}
