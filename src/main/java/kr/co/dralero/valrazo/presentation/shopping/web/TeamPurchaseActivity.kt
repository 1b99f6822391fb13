/*
 * Shows a team-purchase web page in a Compose Scaffold whose top-bar title comes from the
 * ViewModel state. Each launching or new intent becomes a Load command that carries an optional
 * team id. The web content reports page titles through titleCallback and its own state changes
 * through dispatchIntent, so both paths update the same ViewModel state. A coroutine on
 * lifecycleScope collects one-off Share events and starts the share intent built by
 * ShareIntentBuilder.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import app.bridge.WebBridgeCommand as WebViewIntent
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose as TeamPurchaseWebContent
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment as AppWebChromeClient
import app.navigation.CreateTeamPurchaseIntent
import app.deeplink.ShareIntentBuilder
import app.ui.theme.ThemeColors as AppColor

@AndroidEntryPoint
class TeamPurchaseActivity : Hilt_TeamPurchaseActivity() {
    /**
     * Hilt field-injects this lateinit builder, and it is only read inside setCollect's collector,
     * which starts after super.onCreate.
     */
    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    /**
     * viewModels scopes the ViewModel to this activity, so it survives configuration changes and
     * one instance receives every dispatched command.
     */
    private val viewModel by viewModels<TeamPurchaseViewModel>()

    override var screenName: String? = "team_purchase"

    /**
     * Each title the page reports becomes a SetTitleCommand, and the top bar then shows whatever
     * title the new state holds.
     */
    private val titleCallback = object : AppWebChromeClient.StringCallback {
        override fun fromWeb(title: String) {
            viewModel.dispatchIntent(WebViewIntent.SetTitleCommand(title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the system back path logs the click before closing; the top bar's back icon calls
        // finish directly without logging.
        onBackPressedDispatcher.addCallback {
            trackBackClick()
            finish()
        }
        setContent {
            // Collection pauses while the activity is below STARTED, and each new state recomposes
            // both the title and the web content.
            val state = viewModel.state.collectAsStateWithLifecycle()
            // The system-bar insets are applied to the whole Scaffold, and innerPadding then keeps
            // the web content below the top bar.
            Scaffold(
                modifier = Modifier
                    .background(AppColor.white)
                    .windowInsetsPadding(WindowInsets.systemBars),
                topBar = {
                    HDSTopBar(
                        titleType = UiItem.TitleItem.TitleTextItem(state.value.title),
                        leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = {
                            finish()
                        })
                    )
                }
            ) { innerPadding ->
                TeamPurchaseWebContent(
                    webViewState = state.value.webViewState,
                    stringCallback = titleCallback,
                    stateListener = viewModel::dispatchIntent,
                    modifier = Modifier.padding(innerPadding)
                )
            }
        }
        // Runs after setContent, so the first Load is dispatched once the UI already observes
        // state.
        handleIntent(intent = intent)
        setCollect()
    }

    /**
     * The collector keeps running until the activity is destroyed, including while it is stopped,
     * because it is not tied to a lifecycle state.
     */
    private fun setCollect() {
        lifecycleScope.launch {
            viewModel.events.collect {
                when (it) {
                    is TeamPurchaseViewModel.UiEvent.Share -> {
                        val shareIntent = shareOSMessage.buildIntent(
                            it.title,
                            it.url
                        )
                        // Each Share event starts one activity from its title and url.
                        startActivity(shareIntent)
                    }
                }
            }
        }
    }

    private fun trackBackClick() {
        logEvent(this, EventLogger.LogEvent.SCREEN_BACK, bundleOf("ui_name" to "back_btn"))
    }

    /**
     * setIntent is not called, so the activity's intent property keeps the launching intent while
     * the new one triggers a fresh Load.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.handleIntent(intent = intent)
    }

    fun handleIntent(intent: Intent) {
        // -1 marks a missing team id
        val id = intent.getIntExtra(TEAM_ID_EXTRA, -1).takeUnless { it == -1 }
        // A real team id of -1 cannot be told apart from an absent one, and it also reaches
        // Load as null.
        viewModel.dispatchIntent(
            TeamPurchaseViewModel.ViewIntent.Load(
                teamId = id
            )
        )
    }

    /**
     * When id is null the key is still put, but it holds no int value, so getIntExtra in
     * handleIntent returns -1 and Load receives null.
     */
    class IntentFactory @Inject constructor() : CreateTeamPurchaseIntent {
        override fun createIntent(context: Context, id: Int?): Intent {
            return Intent(context, TeamPurchaseActivity::class.java)
                .putExtra(TEAM_ID_EXTRA, id)
        }
    }

    companion object {
        const val TEAM_ID_EXTRA = "team_id"

        const val SHORT_LINK_URL = "https://link.shop.example/team-purchase"
    }
}
