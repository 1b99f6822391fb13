/*
 * Hosts the starter mission web screen in Compose and wires it to StarterMissionViewModel.
 * onCreate sets the content, then starts collecting one-off effects, then asks the view model to
 * load. A Back effect closes the activity, and a Share effect opens an OS share intent built from
 * a fixed link and a localized message. Strings sent from the web page reach the view model as
 * title intents, and share clicks can be recorded through EventTracker. Hilt injects the share
 * intent builder and the intent launcher.
 */
package kr.co.dralero.valrazo.presentation.startermission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import app.deeplink.ShareIntentBuilder
import app.navigation.StarterMissionHomeWebIntentFactory
import bundle.BundleUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import notification.settings.IntentLauncher

@AndroidEntryPoint
class StarterMissionHomeWebActivity : BaseStarterMissionActivity() {

    override var toolbar: Toolbar? = null

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var appAlarmChecker: IntentLauncher

    class IntentBuilder @Inject constructor(): StarterMissionHomeWebIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, StarterMissionHomeWebActivity::class.java)
        }
    }

    companion object {
        const val SHARE_LINK_URL = "https://applink.example/share/starter-mission"
        internal const val SCREEN_NAME = "starter_mission"
        const val ACTIONBAR_SHARE_UI_NAME = "actionbar_share_btn"
        const val CLICK_SHARE_EVENT_HINT = "click_share_btn"
    }

    fun getToolbar2(): Toolbar? = toolbar

    override var screenName: String? = SCREEN_NAME

    private val viewModel: StarterMissionViewModel by viewModels()

    /**
     * Implements the web fragment's string callback. Each string it receives becomes a SetTitle
     * intent, so the view model decides the title shown.
     */
    internal val shareListener = object : ValrazoWebFragment.StringCallback {
        override fun fromWeb(data: String) {
            viewModel.dispatchIntent(StarterMissionViewModel.Intent.SetTitle(data))
        }
    }

    /**
     * The order is content first, then the effect collector, then the Load request, so collection
     * is already running when loading begins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Surface(
                modifier = Modifier
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                StarterMissionContent(activity = this)
            }
        }
        observeUiState()
        observeEvent()
    }

    /**
     * Sends only the Load intent that starts the screen's loading. It collects nothing itself.
     */
    private fun observeEvent() {
        viewModel.dispatchIntent(StarterMissionViewModel.Intent.Load)
    }

    /**
     * Logs STARTER_MISSION_SHARE with a bundle of two pairs: ui_name set to actionbar_share_btn
     * and event_name_hint set to click_share_btn.
     */
    private fun logShareEvent() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.STARTER_MISSION_SHARE, BundleUtils.createBundle(
                kotlin.Pair(
                    "ui_name",
                    ACTIONBAR_SHARE_UI_NAME
                ),
                kotlin.Pair(
                    "event_name_hint",
                    CLICK_SHARE_EVENT_HINT
                )
            )
        )
    }

    private fun observeUiState() {
        // Back finishes the screen and Share starts a share. lifecycleScope keeps
        // collecting until the activity is destroyed, including while it is stopped.
        lifecycleScope.launch {
            viewModel.effectFlow.collect {
                when (it) {
                    StarterMissionViewModel.Effect.Back -> finish()
                    StarterMissionViewModel.Effect.Share -> shareStarterMission()
                }
            }
        }
    }

    /**
     * Passes the fixed share link and the localized message to the injected builder, then starts
     * whatever Intent it returns.
     */
    private fun shareStarterMission() {
        startActivity(
            shareOSMessage.buildIntent(SHARE_LINK_URL, getString(R.string.stater_mission_share_message))
        )
    }
}
