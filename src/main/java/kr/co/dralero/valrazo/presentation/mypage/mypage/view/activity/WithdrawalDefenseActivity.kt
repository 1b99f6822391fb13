/*
 * Hosts a Compose screen driven by WithdrawalDefenseViewModel and turns the view model's one-off
 * effects into navigation, analytics events and account sign-out. onCreate sets the content,
 * passes the optional reason extra to the view model as an intent, then starts two collectors:
 * StateCollector for effects and EventCollector for errors. When a DeleteAccountEffect reports
 * success, handleLeave disconnects the social login (if a register type is given) and clears the
 * session. CreateIntent builds the launching Intent and stores the reason under the same extra key
 * that onCreate reads.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.WithdrawalDefenseScreen
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import auth.AuthHandler
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import app.domain.RegisterType
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.ClickWithdrawalButtonEventLogEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.ClickWithdrawalDialogCancelEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.ClickWithdrawalDialogConfirmEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.DeleteAccountEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.GoToCouponBoxEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.GoToMyPageEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.GoToOrderCatalogEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.GoToPointHistoryEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.ImpressionWithdrawalDialogEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.OnBackPressedEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseEffect.ScreenTypeEventLogEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseIntent
import kr.co.dralero.valrazo.presentation.util.SocialLoginManager
import app.navigation.BrandIntentFactory
import app.navigation.CouponIntents
import app.navigation.DownloadIntents
import app.navigation.MainTabIntentFactory
import app.navigation.SettingsIntents
import app.screen.MviBaseViewModel
import app.screen.Resource

@AndroidEntryPoint
internal class WithdrawalDefenseActivity : WithdrawalDefenseActivityBase() {

    /**
     * No Toolbar is given to the base class; the whole screen is drawn by Compose in onCreate.
     */
    override val toolbar: Toolbar? = null

    override var screenName: String? = ACCOUNT_REMOVE_REMINDER

    private val viewModel: WithdrawalDefenseViewModel by viewModels()

    @Inject
    lateinit var signInManager: AuthHandler

    /**
     * Lazy, so a SocialLoginManager is only built when handleLeave reaches a successful leave with
     * a non-null register type.
     */
    private val presenter by lazy { SocialLoginManager(this) }

    /**
     * These intent factories are used only by StateCollector, each to build the Intent for one
     * navigation effect.
     */
    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createOrderCatalogIntent: SettingsIntents

    @Inject
    lateinit var createPointListIntent: BrandIntentFactory

    @Inject
    lateinit var createCouponBoxIntent: DownloadIntents

    /**
     * Keeps the last error dialog so a new error can dismiss it first, leaving at most one on
     * screen.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the activity was started without the extra, for example through CreateIntent
        // with null extraData; the null is passed on unchanged.
        val withdrawalReason = intent.getStringExtra(EXTRA_WITHDRAWAL_REASON)

        setContent {
            Scaffold {
                WithdrawalDefenseContent(
                    activity = this
                )
            }
        }

        // Runs on every onCreate, including after recreation, because the activity-scoped view
        // model outlives the activity and receives the reason again.
        viewModel.dispatchIntent(
            WithdrawalDefenseIntent.SetupWithdrawalReasonIntent(
                reason = withdrawalReason,
            )
        )

        observeFlows()

        handleBackPressed()
    }

    private fun observeFlows() {
        // lifecycleScope cancels these collectors on destroy but does not pause them while
        // stopped, so effects can still start activities from the background.
        lifecycleScope.launch {
            viewModel.effectFlow.collect(StateCollector(this@WithdrawalDefenseActivity))
        }

        lifecycleScope.launch {
            // errorState is a LiveData turned into a Flow; each value goes through EventCollector.
            viewModel.errorState.asFlow().collect(EventCollector(this@WithdrawalDefenseActivity))
        }
    }

    // Handles the one-off effects sent by the view model.
    private inner class StateCollector(private val activity: WithdrawalDefenseActivity) :
        FlowCollector<WithdrawalDefenseEffect> {
        override suspend fun emit(effect: WithdrawalDefenseEffect) {
            when (effect) {
                OnBackPressedEffect -> {
                    // Routed through the dispatcher so the callback from handleBackPressed runs,
                    // which logs the back click and finishes the activity.
                    activity.onBackPressedDispatcher.onBackPressed()
                }

                GoToMyPageEffect -> {

                    EventTracker.logEvent(
                        activity,
                        LogEvent.UI_CLICK,
                        bundleOf(
                            "ui_name" to "continue_using_btn"
                        )
                    )

                    // Opens the MY tab of the main screen; this activity is not finished, so it
                    // stays in the back stack.
                    val intent = mainIntent.openTab(
                        activity,
                        MainTab.MY

                    )
                    activity.startActivity(intent)
                }

                GoToCouponBoxEffect -> {
                    EventTracker.logEvent(
                        activity,
                        LogEvent.UI_CLICK,
                        bundleOf(
                            "ui_name" to "remaining_coupon"
                        )
                    )
                    // The coupon box is opened with null extraData.
                    val intent = createCouponBoxIntent.createIntent(activity, null)
                    activity.startActivity(intent)
                }

                is GoToOrderCatalogEffect -> {
                    // The order count carried by the effect is sent as the event's value.
                    EventTracker.logEvent(
                        activity,
                        LogEvent.UI_CLICK,
                        bundleOf(
                            "ui_name" to "ongoing_order",
                            "event_name_hint" to "order_history_view",
                            "value" to effect.orderCount
                        )
                    )
                    val intent = createOrderCatalogIntent.createIntent(activity)
                    activity.startActivity(intent)
                }

                GoToPointHistoryEffect -> {
                    EventTracker.logEvent(
                        activity,
                        LogEvent.UI_CLICK,
                        bundleOf(
                            "ui_name" to "remaining_point"
                        )
                    )
                    val intent = createPointListIntent.createIntent(activity)
                    activity.startActivity(intent)
                }

                is DeleteAccountEffect -> {
                    // Sign-out only happens if the effect reports a successful leave; see
                    // handleLeave.
                    activity.handleLeave(
                        effect.successLeave,
                        effect.registerType
                    )
                }

                is ScreenTypeEventLogEffect -> {
                    activity.logReminderShown(
                        effect.canWithdrawal
                    )

                }

                ClickWithdrawalButtonEventLogEffect -> {
                    activity.logRemoveButtonClick()
                }

                ImpressionWithdrawalDialogEffect -> {
                    activity.logRemoveConfirmPopupShown()
                }

                ClickWithdrawalDialogCancelEffect -> {
                    activity.logRemoveCancelClick()
                }

                ClickWithdrawalDialogConfirmEffect -> {
                    activity.logRemoveConfirmClick()
                }
            }
        }
    }

    private inner class EventCollector(private val activity: WithdrawalDefenseActivity) :
        FlowCollector<Resource<MviBaseViewModel.ViewError>> {

        /**
         * Only a GenericError content shows the dialog; any other error type, and a null content,
         * are ignored.
         */
        override suspend fun emit(error: Resource<MviBaseViewModel.ViewError>) {
            if (error.getContentIfNotHandled() is MviBaseViewModel.GenericError) {
                activity.showApiErrorDialog()
            }
        }
    }

    private fun showApiErrorDialog() {
        // Any exception from dismissing, building or showing the dialog is caught and dropped, so
        // a failed error dialog does not crash the activity.
        kotlin.runCatching {
            alertDialog?.dismiss()
            alertDialog = DelegatingDialog(this)
                .apply {
                    setTitle(R.string.empty_state_api_error)
                    setMessageRes(R.string.empty_state_retry_later)
                    // The single neutral button just closes the dialog; nothing is retried.
                    setNeutralButtonRes(R.string.check) { dialog, _, _ ->
                        dialog.dismiss()
                    }
                }.build()
            alertDialog?.show()

        }
    }

    private fun handleBackPressed() {
        // Bound to this activity's lifecycle, so the callback is removed on destroy.
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finish()
        }
    }

    private fun handleLeave(successLeave: Boolean, registerType: RegisterType?) {
        // A failed leave does nothing here; the user stays on this screen.
        if (successLeave) {
            registerType?.let {
                // The social login disconnect is skipped when registerType is null, but the
                // session is still cleared.
                presenter.disconnect(it)
            }
            // Runs after the disconnect; no navigation follows in this method.
            signInManager.clearSession(this)
        }
    }


    private fun logBackClick() {
        EventTracker.logEvent(
            this,
            LogEvent.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn",
            )
        )
    }

    /**
     * Each log helper below sends one fixed event to EventTracker. Only the ui_name and the
     * optional event_name_hint differ between them.
     */
    private fun logRemoveButtonClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "account_remove_btn",
            )
        )
    }

    private fun logRemoveCancelClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "account_remove_cancel_btn",
            )
        )
    }

    /**
     * Unlike the cancel click, this event also carries an event_name_hint.
     */
    private fun logRemoveConfirmClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "account_remove_confirm_btn",
                "event_name_hint" to "account_remove_complete"
            )
        )
    }

    private fun logRemoveConfirmPopupShown() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to "account_remove_confirm_popup",
            )
        )
    }

    /**
     * Logged as a screen view under the same name as screenName, with screen_type "Y" when
     * canWithdrawal is true and "N" otherwise.
     */
    private fun logReminderShown(canWithdrawal: Boolean) {
        EventTracker.logScreenView(
            this,
            ACCOUNT_REMOVE_REMINDER,
            bundleOf(
                "screen_type" to if(canWithdrawal) "Y" else "N",
            )
        )
    }

    /** The defense screen over the view model's state; its intents go back to the view model. */
    @Composable
    private fun WithdrawalDefenseContent(activity: WithdrawalDefenseActivity) {
        // collectAsStateWithLifecycle only collects while the activity is at least STARTED, unlike
        // the effect and error collectors.
        val viewState by activity.viewModel.uiState.collectAsStateWithLifecycle()
        // State is passed as a lambda so the screen reads the current value when it calls it. User
        // actions go straight back to the view model's dispatchIntent.
        WithdrawalDefenseScreen(
            getViewState = { viewState },
            dispatchViewIntent = activity.viewModel::dispatchIntent,
        )
    }

    /**
     * Injectable CouponIntents implementation that other screens can use to open this activity.
     */
    class CreateIntent @Inject constructor() : CouponIntents {
        /**
         * When extraData is null, no extra is added, and onCreate then reads a null reason.
         */
        override fun createIntent(context: Context, extraData: String?): Intent {
            return Intent(
                context, WithdrawalDefenseActivity::class.java
            ).also { intent ->
                extraData?.let { intent.putExtra(EXTRA_WITHDRAWAL_REASON, it) }
            }

        }
    }


    companion object {
        /**
         * Used both as screenName and as the screen name in logReminderShown.
         */
        const val ACCOUNT_REMOVE_REMINDER = "account_remove_reminder"
        /**
         * Key shared by CreateIntent when writing the extra and by onCreate when reading it.
         */
        const val EXTRA_WITHDRAWAL_REASON = "extra_withdrawal_reason"
    }
}
