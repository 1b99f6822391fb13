/*
 * Hosts the account settings screen: a Compose Scaffold renders AccountSettingContent, effects
 * from AccountSettingViewModel are collected while the activity lives, and back presses are logged
 * before finishing. Logout shows progress through the view model. It calls
 * SocialLoginManager.signOut only if the user type lookup succeeds, then logs out through the
 * injected AuthHandler and hides progress. Account removal logs a click and starts the intent
 * built by the injected HomeIntentFactory. The nested factory builds the intent that opens this
 * screen.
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
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import auth.AuthHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.AccountSettingViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.util.SocialLoginManager
import app.navigation.HomeIntentFactory
import app.navigation.MyPageIntentFactory

@AndroidEntryPoint
class AccountSettingActivity : AccountSettingActivityBase() {

    var toolbarView: Toolbar? = null

    @Inject
    lateinit var signInManager: AuthHandler

    @Inject
    lateinit var createWithdrawalReasonIntent: HomeIntentFactory

    /**
     * Backs screenName; it starts as DEFAULT_SCREEN_NAME and the setter can replace it, null
     * included.
     */
    private var currentScreenName: String? = DEFAULT_SCREEN_NAME

    val viewModel: AccountSettingViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Built on first use, which in this class only logout reaches.
     */
    private val socialLoginManager: SocialLoginManager by lazy {
        SocialLoginManager(this)
    }

    override val toolbar: Toolbar?
        get() = toolbarView

    override var screenName: String?
        get() = currentScreenName
        set(screenName) {
            currentScreenName = screenName
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold { AccountSettingContent(this) }
        }
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        observeCollectState()
        handleBackPressed()
    }

    private fun handleBackPressed() {
        // This callback replaces the default back handling, so finish() has to be called here or
        // back would do nothing.
        onBackPressedDispatcher.addCallback(this) {
            trackScreenBack()
            finish()
        }
    }

    private fun trackScreenBack() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.SCREEN_BACK,
            bundleOf("ui_name" to "back_btn")
        )
    }

    fun trackLogoutClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("event_name_hint" to "logout_begin", "ui_name" to "logout_btn")
        )
    }

    fun trackLogoutCancel() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "logout_alert_cancel_btn")
        )
    }

    fun trackLogoutConfirm() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "logout_alert_confirm_btn")
        )
    }

    fun logout() {
        lifecycleScope.launch {
            viewModel.dispatchIntent(AccountSettingViewModel.AccountSettingIntent.ShowProgress)
            // A failed lookup of the user type only skips the social sign-out
            runCatching {
                // await suspends the coroutine until the Rx source emits or fails; a failure is
                // swallowed by runCatching.
                userViewModel.observeUserType().await()
            }.getOrNull()?.let { user ->
                socialLoginManager.signOut(user)
            }
            // Runs after the social step whether or not that step ran.
            signInManager.logout(this@AccountSettingActivity)
            // Dispatched last, so the progress indicator covers both sign-out steps.
            viewModel.dispatchIntent(AccountSettingViewModel.AccountSettingIntent.HideProgress)
        }
    }

    fun removeAccount() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "account_remove_btn")
        )
        // The click is logged first; startActivity does not finish this activity, so it stays on
        // the back stack.
        startActivity(createWithdrawalReasonIntent.createIntent(this))
    }

    private fun observeCollectState() {
        lifecycleScope.launch {
            // collect suspends for as long as the scope lives, handing each effect to
            // AccountSettingEffectCollector with this activity.
            viewModel.effectsFlow.collect(AccountSettingEffectCollector(this@AccountSettingActivity))
        }
    }

    class LaunchIntentFactory @Inject constructor() : MyPageIntentFactory {
        override fun createIntent(context: Context): Intent {
            // The intent carries no extras, so the screen always opens with its defaults.
            return Intent(context, AccountSettingActivity::class.java)
        }
    }

    companion object {
        const val DEFAULT_SCREEN_NAME = "account_management"
    }
}
