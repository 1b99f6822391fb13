/*
 * Hosts the account-removal reason screen: Compose draws the view model's state, and the view
 * model's one-off effects are turned into navigation and analytics calls here. User input goes to
 * the view model as intents. The view model answers with effects, which this activity handles by
 * opening links or other screens, logging events or going back. Every back press, whether from the
 * system or from an effect, ends in the same callback, which logs and finishes.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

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
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.WithdrawalReasonScreen
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalReasonViewModel
import app.navigation.HomeIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.WebViewIntents

@AndroidEntryPoint
class WithdrawalReasonActivity : WithdrawalReasonActivityBase() {
    /**
     * The composable and the effect collector both use this one activity-scoped instance, so
     * effects can only come from the same view model that receives the screen's intents.
     */
    val viewModel: WithdrawalReasonViewModel by viewModels()

    override var screenName: String? = SCREEN_NAME

    override val toolbar: Toolbar? = null

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createWithdrawalNoticeIntent: WebViewIntents


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Scaffold {
                WhdReasonContentComposable(viewModel = viewModel)
            }
        }

        // Both registrations use this activity as their lifecycle owner, so they are torn down
        // with it.
        setCollect()
        handleBackPressed()
    }

    // Reacts to the one-off effects emitted by the view model
    private fun setCollect() {
        // lifecycleScope keeps this collection running until the activity is destroyed, including
        // while it is stopped.
        lifecycleScope.launch {
            viewModel.effects.collect {
                when (it) {
                    // Goes through the dispatcher rather than calling finish, so the callback from
                    // handleBackPressed logs "back_btn" and closes the screen just as a system
                    // back does.
                    WithdrawalReasonViewModel.WithdrawalEffect.OnBackPressed -> onBackPressedDispatcher.onBackPressed()

                    is WithdrawalReasonViewModel.WithdrawalEffect.OpenDeepLink -> internalLinkManager.openLinkString(
                        this@WithdrawalReasonActivity,
                        it.link
                    )

                    // Logs the click, then opens the MY tab of the main screen; this activity is
                    // not finished here.
                    WithdrawalReasonViewModel.WithdrawalEffect.GoToMyPage -> {
                        EventTracker.logEvent(this@WithdrawalReasonActivity, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "continue_using_btn"))

                        startActivity(
                            mainIntent.openTab(
                                this@WithdrawalReasonActivity,
                                MainTab.MY
                            )
                        )
                    }

                    is WithdrawalReasonViewModel.WithdrawalEffect.GoToWithdrawalNotice -> {
                        // The chosen reason is carried into the notice screen's intent so the next
                        // step knows why the user is leaving.
                        EventTracker.logEvent(this@WithdrawalReasonActivity, EventLogger.LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "next_btn"))
                        startActivity(
                            createWithdrawalNoticeIntent.createIntent(
                                this@WithdrawalReasonActivity,
                                it.withdrawalReason
                            )
                        )
                    }

                    is WithdrawalReasonViewModel.WithdrawalEffect.SelectReasonEvent -> {
                        // Effects like this one only log, with no navigation.
                        logReasonSelect(it.reason)
                    }

                    is WithdrawalReasonViewModel.WithdrawalEffect.ActionButtonClicked -> {
                        logExitClick(it.actionName)
                    }
                }
            }
        }
    }

    private fun handleBackPressed() {
        // An enabled callback replaces the default back handling, so finish must be called
        // explicitly after logging.
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finish()
        }
    }

    private fun logBackClick() {
        EventTracker.logEvent(this, EventLogger.LogEvent.SCREEN_BACK,
            bundleOf("ui_name" to "back_btn"))
    }

    /**
     * actionName is logged as "value", so one event name covers every exit action.
     */
    fun logExitClick(actionName: String) {
        EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "account_remove_exit_btn",
                "value" to actionName))
    }

    fun logReasonSelect(reason: String) {
        EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "account_remove_reason_select_btn", "value" to reason))
    }

    companion object {
        const val SCREEN_NAME = "account_remove_reason"
    }

    /**
     * Builds a plain explicit intent with no extras, so the screen takes all its data from its
     * view model.
     */
    class ActivityIntentFactory @Inject constructor() : HomeIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, WithdrawalReasonActivity::class.java)
        }
    }
}

/** The reason screen over the view model's state; its intents go back to the view model. */
@Composable
private fun WhdReasonContentComposable(viewModel: WithdrawalReasonViewModel) {
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // Passing a lambda instead of the value defers the state read to the place inside the screen
    // that calls it.
    WithdrawalReasonScreen(getViewState = { viewState }, onIntent = viewModel::dispatchIntent)
}
