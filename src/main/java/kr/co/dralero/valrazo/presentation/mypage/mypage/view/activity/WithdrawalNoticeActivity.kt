/*
 * Hosts the withdrawal notice Compose screen and connects it to WithdrawalNoticeViewModel in both
 * directions. User actions from the screen go to the view model's dispatchIntent, and the view
 * model's events are collected by NoticeStateCollector, which uses the intent factories injected
 * here to navigate. onCreate sets the content first, then passes the optional reason extra to the
 * view model, then starts collecting events and installs the back handler. CreateIntent builds the
 * launching intent that carries that reason extra.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalNoticeViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.WithdrawalNoticeScreen
import app.navigation.AddressIntentFactory
import app.navigation.WebViewIntents
import app.navigation.CouponIntents
import app.navigation.MainTabIntentFactory

@AndroidEntryPoint
class WithdrawalNoticeActivity : WithdrawalNoticeActivityBase() {

    /**
     * These fields are read by NoticeStateCollector, not by this class; Hilt injects them during
     * super.onCreate, before any event can be collected.
     */
    @Inject
    lateinit var createModifyUserInformationActivityIntent: AddressIntentFactory

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createWithdrawalDefenseIntent: CouponIntents

    private val viewModel: WithdrawalNoticeViewModel by viewModels()

    override val toolbar: Toolbar?
        get() = null


    override var screenName: String? = ACCOUNT_REMOVE_INFO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold { paddingValues ->
                WithdrawalContent(
                    viewModel = viewModel,
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }
        // getStringExtra returns null when the launching intent has no reason, because
        // CreateIntent omits the extra for a null reason, so the view model receives null in that
        // case.
        viewModel.dispatchIntent(
            WithdrawalNoticeViewModel.WithdrawalNoticeIntent.SetupWithdrawalReasonIntent(
                intent.getStringExtra(
                    EXTRA_WITHDRAWAL_REASON
                )
            )
        )

        observeWithdrawalState()
        handleBackPressed()
    }


    private fun observeWithdrawalState() {
        // Collection runs until lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect(
                NoticeStateCollector(this@WithdrawalNoticeActivity)
            )
        }
    }


    private fun handleBackPressed() {
        // The callback is bound to this activity as its lifecycle owner, so it is active only
        // while the activity is at least started. It handles both system back and the dispatcher
        // call made for BackPressedEvent.
        onBackPressedDispatcher.addCallback(this) {
            logBackClick()
            finish()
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

    class CreateIntent @Inject constructor(): WebViewIntents {
        override fun createIntent(context: Context, withDrawalReason: String?): Intent {
            return Intent(context, WithdrawalNoticeActivity::class.java).apply {
                withDrawalReason?.let {
                    putExtra(EXTRA_WITHDRAWAL_REASON, withDrawalReason)
                }
            }
        }
    }

    companion object {
        const val ACCOUNT_REMOVE_INFO = "account_remove_info"
        const val EXTRA_WITHDRAWAL_REASON = "extra_withdrawal_reason"
    }
}

@Composable
private fun WithdrawalContent(viewModel: WithdrawalNoticeViewModel, modifier: Modifier = Modifier) {
    WithdrawalNoticeScreen(modifier = modifier, onIntent = viewModel::dispatchIntent)
}
