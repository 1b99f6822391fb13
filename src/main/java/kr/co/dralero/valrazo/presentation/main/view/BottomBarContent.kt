/*
 * Draws the main screen's bottom bar, its two tooltips and the point-received popup, reading all
 * state from activity.bottomBarViewModel. The tabs list drives the bar. benefitInfo sets the
 * reward tooltip's text and, through BenefitTooltipEffect, its visibility. pointInfo feeds the
 * shopping tooltip. A remembered int state is filled by observePointReceiveEvent and handed to the
 * popup screen, whose button handlers log a click and reset it to 0. Both tooltip states are
 * remembered once and shared between the bar items, the tooltip composables and the effects.
 */
package kr.co.dralero.valrazo.presentation.main.view

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import animation.bounceIn
import app.component.bottombar.BottomBar
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.treasure.view.TreasureReceivedFullPopupScreen
import kr.co.valrazo.designsystem.component.tooltip.AnimatedTooltip
import kr.co.valrazo.designsystem.component.tooltip.Tooltip
import kr.co.valrazo.designsystem.component.tooltip.TooltipSizes
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import app.ui.theme.ThemeColors as ColorTokens
import tooltipstyle.TooltipOptions

/**
 * Keeps only the activity reference. Each callback below also takes the activity as a parameter.
 */
class BottomBarContent(
    private val activity: MainActivity
) {
    @Composable
    fun Content() {
        val tabs by activity.bottomBarViewModel.tabs.collectAsStateWithLifecycle()
        // Remembered before the emptiness check, so the states survive the tabs list becoming
        // empty and benefitTooltipState is still available to the point observer further down.
        val benefitTooltipState = remember { TooltipState() }
        val shoppingTooltipState = remember { TooltipState() }

        // Skips the bar, both tooltips and their effects while tabs is empty; the benefit effect's
        // key reads tabs by position.
        if (tabs.isNotEmpty()) {
            val benefitInfo by activity.bottomBarViewModel.benefitInfo.collectAsState()

            BottomBar(
                bottomBarItem = tabs,
                modifier = Modifier,
                bottomBarItemContent = { item ->
                    BottomBarItemContent(
                        item,
                        benefitTooltipState,
                        shoppingTooltipState,
                        benefitInfo,
                        activity
                    )
                }
            )

            // The reward amount is formatted into the string resource, so the text updates
            // whenever benefitInfo emits a new amount.
            val treasureRewardText = stringResource(R.string.treasure_reward_bottom_bar_tooltip, benefitInfo.rewardAmount)
            AnimatedTooltip(
                treasureRewardText,
                benefitTooltipState,
                ColorTokens.tooltipBackground(),
                ColorTokens.tooltipText(),
                TooltipOptions.TooltipDirection.Top,
                TooltipOptions.TooltipSize.S,
                20.dp,
                false,
                // Fades in, then bounces vertically by 4dp
                fadeIn(tween(500, 0)) + bounceIn(
                    with(LocalDensity.current) { 4.dp.roundToPx() },
                    3,
                    CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f),
                    900,
                    600
                ),
                overrideSize = TooltipSizes(3.dp),
            )

            // Keyed on the reward flag and on whether the event-benefit tab is selected. A change
            // to either cancels the running effect and starts it again, so switching to or from
            // that tab re-evaluates the tooltip.
            LaunchedEffect(benefitInfo.showRewardTooltip, tabs[MainTab.EVENT_BENEFIT.position].isSelected) {
                BenefitTooltipEffect(
                    delayTimeMillis = 700,
                    tooltipState = benefitTooltipState,
                    benefitInfo = benefitInfo,
                    tabs = tabs
                )
            }

            // pointInfo may be null, in which case the tooltip gets an empty message.
            val pointInfo by activity.bottomBarViewModel.pointInfo.collectAsState()
            Tooltip(
                pointInfo?.tooltipMessage ?: "",
                shoppingTooltipState,
                TooltipOptions.TooltipDirection.Top,
                TooltipOptions.TooltipArrow.Primary,
                TooltipOptions.TooltipSize.S,
                20.dp,
                true
            )
            // Keyed on Unit, so it starts once when this branch enters composition and uses the
            // pointInfo value read at that moment; later pointInfo changes do not restart it.
            LaunchedEffect(Unit) {
                ShoppingTooltipEffect(shoppingTooltipState, pointInfo)
            }
        }

        // Counter shared by the point-receive observer and the popup; the popup's button handlers
        // set it back to 0.
        val pointPopupEvent = remember { mutableIntStateOf(0) }
        LaunchedEffect(Unit) {
            observePointReceiveEvent(activity, pointPopupEvent, benefitTooltipState, 700)
        }
        // Reading the value here makes Content recompose, and the popup receive the new number,
        // each time the observer changes it.
        val popupEvent = pointPopupEvent.value

        // Each callback is wrapped in remember(activity), so the popup gets the same lambda
        // instances across recompositions until the activity changes.
        TreasureReceivedFullPopupScreen(
            popupEvent = popupEvent,
            onShow = remember(activity) {
                { logPopupShown(activity) }
            },
            onUsePointClicked = remember(activity) {
                { onUsePointClicked(activity, pointPopupEvent) }
            },
            onOtherBenefitClicked = remember(activity) {
                { onOtherBenefitClicked(activity, pointPopupEvent) }
            }
        )
    }

    private fun logPopupShown(activity: MainActivity) {
        logEvent(
            context = activity,
            event = EventLogger.LogEvent.UI_SHOW,
            baseBundle = bundleOf(
                "ui_name" to "point_receive_popup",
                "value" to "bottom_bar"
            )
        )
    }

    /**
     * Logs the click and resets the popup counter before opening the main screen with the shopping
     * tab selected.
     */
    private fun onUsePointClicked(activity: MainActivity, pointPopupEvent: MutableIntState) {
        logEvent(
            context = activity,
            event = EventLogger.LogEvent.UI_CLICK,
            baseBundle = bundleOf(
                "ui_name" to "point_receive_popup_use_point_btn",
                "value" to "bottom_bar"
            )
        )
        pointPopupEvent.intValue = 0
        activity.startActivity(
            activity.mainIntentFactory.createIntent(
                context = activity,
                selectedTab = MainTab.SHOPPING
            )
        )
    }

    /**
     * Logs the click and resets the popup counter without navigating.
     */
    private fun onOtherBenefitClicked(activity: MainActivity, pointPopupEvent: MutableIntState) {
        logEvent(
            context = activity,
            event = EventLogger.LogEvent.UI_CLICK,
            baseBundle = bundleOf(
                "ui_name" to "point_receive_popup_other_benefit_btn",
                "value" to "bottom_bar"
            )
        )
        pointPopupEvent.intValue = 0
    }
}
