/*
 * Turns each event emitted by the withdrawal notice view model into an action on the given
 * WithdrawalNoticeActivity. The activity collects its view model's events with an instance of this
 * class, so emit runs on the collecting coroutine once per event. Three of the four branches first
 * record a UI_CLICK event with a fixed ui_name and then start another screen through an intent
 * factory injected into the activity, so those fields must already be injected when events arrive.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalNoticeViewModel

class NoticeStateCollector(
    private val activity: WithdrawalNoticeActivity
) : FlowCollector<WithdrawalNoticeViewModel.WithdrawalNoticeEvent> {

    override suspend fun emit(value: WithdrawalNoticeViewModel.WithdrawalNoticeEvent) {
        handleState(value)
    }

    private suspend fun handleState(event: WithdrawalNoticeViewModel.WithdrawalNoticeEvent) {
        when (event) {
            WithdrawalNoticeViewModel.WithdrawalNoticeEvent.BackPressedEvent -> {
                // Goes through the dispatcher rather than calling finish directly, so the callback
                // the activity registers in handleBackPressed runs, logs the SCREEN_BACK event and
                // then finishes.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            WithdrawalNoticeViewModel.WithdrawalNoticeEvent.ModifyMyInfoEvent -> {
                EventTracker.logEvent(
                    activity,
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to "profile_edit_btn",
                    )
                )
                activity.startActivity(
                    activity.createModifyUserInformationActivityIntent.createIntent(
                        activity
                    )
                )
            }

            WithdrawalNoticeViewModel.WithdrawalNoticeEvent.MyPageEvent -> {
                EventTracker.logEvent(
                    activity,
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to "continue_using_btn",
                    )
                )
                // Opens the main screen with the MY tab selected, using the activity's injected
                // main tab factory.
                activity.startActivity(activity.mainIntent.openTab(activity, MainTab.MY))
            }

            is WithdrawalNoticeViewModel.WithdrawalNoticeEvent.WithdrawalDefenseEvent -> {
                EventTracker.logEvent(
                    activity,
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to "next_btn",
                    )
                )
                // Passes the reason carried by this event into the next screen's intent.
                activity.startActivity(
                    activity.createWithdrawalDefenseIntent.createIntent(
                        activity,
                        event.withdrawalReason
                    )
                )
            }
        }
    }
}
