/*
 * Shows a web page in a Compose screen whose top bar takes its title from the page and may offer a
 * share button. The nested Navigator builds the launch intent. onCreate reads its extras to load
 * the URL and set the logging fields, then draws the screen from the view model's state. It also
 * collects the view model's effects on lifecycleScope to start sharing or log a click. Sharing
 * shows a background progress while the injected link sender builds a link, then opens the system
 * share sheet or shows a toast on failure.
 */
package kr.co.dralero.valrazo.presentation.curator.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.appsflyer.share.LinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.curator.viewmodel.CuratorViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.bridge.ExploreEvent
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import navigator.CuratorWebNavigator
import app.navigation.ShareIntentFactory
import app.deeplink.LinkSenderExtended as CuratorOneLink
import app.deeplink.ShareIntentBuilder as ShareOSMessage
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import ui.webview.WebViewState
import javax.inject.Inject

@AndroidEntryPoint
class CuratorWebActivity : HiltCuratorWebActivity() {

    @Inject
    lateinit var shareOSMessage: ShareOSMessage

    @Inject
    lateinit var curatorOneLink: CuratorOneLink

    /**
     * The screen draws its own HDSTopBar in Compose, so no view-based Toolbar is handed to the
     * base class.
     */
    override val toolbar: Toolbar? = null

    private val viewModel by viewModels<CuratorViewModel>()
    /**
     * Stays empty unless the SHARE_UI_NAME_KEY extra is present, and in that case the click log
     * sends an empty ui_name.
     */
    private var shareUiName: String = ""

    /**
     * Both callbacks first dismiss the progress shown in handleEvent, so the spinner never
     * outlives a request. onResponse hops to the main thread through lifecycleScope, and
     * onResponseError does so through runOnUiThread.
     */
    private val linkResponseListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            lifecycleScope.launch {
                viewModel.dispatchIntent(CuratorViewModel.CuratorIntent.DismissBackgroundProgress)
                // Combines the view model's share text with the freshly generated link into the
                // intent that is started.
                startActivity(shareOSMessage.buildIntent(viewModel.osShareMessage, link))
            }
        }

        override fun onResponseError(fail: String) {
            runOnUiThread {
                viewModel.dispatchIntent(CuratorViewModel.CuratorIntent.DismissBackgroundProgress)
                // No toast is shown once the activity is finishing, because the error can arrive
                // after the user has left.
                if (!isFinishing) {
                    ToastUtils.show(this@CuratorWebActivity, fail)
                }
            }
        }
    }

    /**
     * Forwards each title reported by the page to the view model, which puts it in state.title for
     * the top bar.
     */
    private val titleListener = object : ValrazoWebFragment.StringCallback {
        override fun fromWeb(title: String) {
            viewModel.dispatchIntent(CuratorViewModel.CuratorIntent.SetTitle(title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before setContent, so the Load intent and the logging fields are set
        // before the screen first composes.
        readIntentExtras()
        setContent {
            renderCuratorScreen()
        }
        // Collection runs on lifecycleScope, so it stops when the activity is destroyed.
        collectEvents()
    }

    /**
     * Only the Share and SendShareEventLog effects trigger work here, and any other ExploreEvent
     * falls through the when unhandled.
     */
    private fun handleEvent(event: ExploreEvent) {
        when (event) {
            is CuratorViewModel.CuratorEffect.Share -> {
                // Progress is shown before the request, and one of the two linkResponseListener
                // callbacks dismisses it.
                viewModel.dispatchIntent(CuratorViewModel.CuratorIntent.ShowBackgroundProgress)
                // This localized string is passed to the link sender as the campaign title.
                val branchTitle = getString(R.string.curator_share_campaign)
                this@CuratorWebActivity.curatorOneLink.send(
                    this@CuratorWebActivity,
                    event.deepLink,
                    branchTitle,
                    event.ogTitle,
                    event.ogDescription,
                    event.ogImage,
                    event.unInstalledLandingUrl,
                    linkResponseListener
                )
            }
            is CuratorViewModel.CuratorEffect.SendShareEventLog -> logUiClick()
        }
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            viewModel.effects.collect {
                handleEvent(it)
            }
        }
    }

    /**
     * Each extra is applied only when present and non-null. screenName and extras are fields of
     * the base class, so they feed its screen logging.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra(URL_KEY)) {
            intent.getStringExtra(URL_KEY)?.let {
                viewModel.dispatchIntent(CuratorViewModel.CuratorIntent.Load(it))
            }
        }

        if (intent.hasExtra(SCREEN_NAME_KEY)) {
            intent.getStringExtra(SCREEN_NAME_KEY)?.let {
                screenName = it
            }
        }

        if (intent.hasExtra(SHARE_UI_NAME_KEY)) {
            intent.getStringExtra(SHARE_UI_NAME_KEY)?.let {
                shareUiName = it
            }
        }

        if (intent.hasExtra(SCREEN_ITEM_ID_KEY)) {
            // hasExtra guards presence, and the default 0 is returned only when the stored value
            // is not an Int.
            extras = bundleOf(
                SCREEN_ITEM_ID_KEY to intent.getIntExtra(SCREEN_ITEM_ID_KEY, 0)
            )
        }
    }

    private fun logUiClick() {
        EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to shareUiName))
    }

    @Composable
    fun renderCuratorScreen() {
        // Collection follows the lifecycle, so state updates stop while the activity is below
        // STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle()
        val shareState = state.share

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            renderLoading(isLoading = state.isLoading)
            Column(modifier = Modifier.fillMaxSize()) {
                HDSTopBar(
                    titleType = UiItem.TitleItem.PlainTitleItem(state.title),
                    leftIcon = UiItem.IconButtonItem.BackButtonItem(
                        onClick = { onBackPressedDispatcher.onBackPressed() }
                    ),
                    // The share action is only offered when the page can be shared
                    rightIcon = if (shareState.isShareVisible) {
                        // One tap dispatches the log intent before the share intent, so the click
                        // is recorded even if link creation then fails.
                        UiItem.IconButtonItem.ShareButtonItem(
                            onClick = {
                                viewModel.dispatchIntent(CuratorViewModel.CuratorIntent.SendShareEventLog)
                                viewModel.dispatchIntent(CuratorViewModel.CuratorIntent.Share)
                            }
                        )
                    } else {
                        null
                    }
                )
                renderWeb(
                    modifier = Modifier.fillMaxSize(),
                    webViewState = state.webViewState
                )
            }
        }
    }

    @Composable
    fun renderWeb(
        modifier: Modifier = Modifier,
        webViewState: WebViewState,
    ) {
        // stateListener sends the web view's own intents straight to the view model, which is how
        // loading and share state get into state.
        ValraZoWebFragmentInCompose(
            webViewState,
            modifier,
            false,
            stateListener = viewModel::dispatchIntent,
            stringCallback = titleListener
        )
    }

    @Composable
    fun renderLoading(isLoading: Boolean) {
        // The spinner state is remembered across recompositions. The effect is keyed on isLoading,
        // so it reruns only when the flag changes and not on every recomposition.
        val coroutineScope = rememberCoroutineScope()
        val spinnerState = remember { HDSLoadingSpinnerState() }

        HDSContentLoadingSpinner(spinnerState)

        LaunchedEffect(isLoading) {
            if (isLoading) {
                // show receives the composition's scope, which it may use for its own timing.
                spinnerState.show(coroutineScope = coroutineScope)
            } else {
                spinnerState.hide()
            }
        }
    }

    /**
     * These keys are shared by the Navigator that writes the extras and readIntentExtras that
     * reads them.
     */
    companion object {
        const val URL_KEY = "url"
        const val SCREEN_NAME_KEY = "screen_name"
        const val SHARE_UI_NAME_KEY = "share_ui_name"
        const val SCREEN_ITEM_ID_KEY = "screen_item_id"
    }

    /**
     * url and screenName are always written. shareUiName and screenItemId are written only when
     * non-null, so for a null value the matching hasExtra check in readIntentExtras fails and the
     * activity keeps its default.
     */
    class Navigator @Inject constructor() : CuratorWebNavigator, ShareIntentFactory {
        override fun createIntent(
            context: Context,
            url: String,
            screenName: String,
            shareUiName: String?,
            screenItemId: Int?,
        ): Intent {
            val intent = Intent(context, CuratorWebActivity::class.java)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(SCREEN_NAME_KEY, screenName)
            if (shareUiName != null) {
                intent.putExtra(SHARE_UI_NAME_KEY, shareUiName)
            }
            if (screenItemId != null) {
                intent.putExtra(SCREEN_ITEM_ID_KEY, screenItemId)
            }
            return intent
        }
    }
}
