/*
 * Shows one event's web page in a Compose screen with a top bar for back and share, a loading
 * spinner, and analytics calls. The event id comes from the launching intent. `onCreate` and
 * `onNewIntent` read it and send fetch and load intents to `EventWebViewModel`, whose page
 * requests feed the embedded web view. Sharing goes in a loop: the share button dispatches an
 * intent, share events collected from the view model trigger link generation, and `shareListener`
 * finishes with a system share sheet or a toast. A local broadcast reloads the event when its
 * status changes elsewhere, and `finish` returns the current status and id to the caller.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DispatcherQualifier as Dispatcher
import app.binding.DispatcherType as ValraZoDispatchers
import app.bridge.ViewState as ExploreEvent
import app.bridge.WebBridgeCommand as ViewCommand
import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import javax.inject.Inject
import event.EventStatus as EventStatusDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventWebViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventWebViewModel.EventIntent
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventWebViewModel.LoadingState
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventWebViewModel.ShareState.ShareEvent as ShareEventState
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import kr.co.dralero.valrazo.presentation.webview.rememberValrazoWebViewState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner as LoadingSpinnerDialog
import app.storage2.LongCache
import app.navigation.OnboardingIntentFactory
import app.benefit.toEventStatus
import app.deeplink.LinkSenderNullable
import app.deeplink.ShareIntentBuilder

@AndroidEntryPoint
class EventWebActivity : AbstractEventWebActivity() {
    /**
     * Turns the generated share link and the share message into the intent that `shareListener`
     * starts.
     */
    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    /**
     * Generates the share link in `handleEvent` and reports the outcome through `shareListener`.
     */
    @Inject
    lateinit var eventOneLink: LinkSenderNullable

    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Holds a timestamp. It is read when checking the event count and overwritten with the current
     * time whenever `progressVisibility` turns true.
     */
    @Inject
    lateinit var eventNoticeConfirmTime: LongCache

    /**
     * Link callbacks switch to this dispatcher before they touch the view model, start an activity
     * or show a toast.
     */
    @Dispatcher(ValraZoDispatchers.Main)
    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * No toolbar view is used because the top bar is drawn in Compose.
     */
    override val toolbar: Toolbar? = null

    // Set when the receiver reloads the event, so that reload is not tracked as a new view
    private var skipRefresh = false

    /**
     * Stays 0 when the launching intent has no `EVENT_ID_EXTRA`. It is also matched against
     * incoming broadcasts and put into the finish result.
     */
    private var eventId: Int = 0

    override var screenName: String? = "event"

    private val viewModel: EventWebViewModel by viewModels()

    /**
     * Both outcomes hide the background progress that `handleEvent` shows, so the spinner clears
     * on success and on failure. The `isFinishing` check stops a share sheet or toast from
     * appearing for an activity that is closing.
     */
    private val shareListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            lifecycleScope.launch(mainDispatcher) {
                viewModel.dispatchIntent(ViewCommand.HideBackgroundProgressCommand)
                if (!isFinishing) {
                    startActivity(shareOSMessage.buildIntent(link, getString(R.string.event_share_message)))
                }
            }
        }

        override fun onResponseError(fail: String) {
            lifecycleScope.launch(mainDispatcher) {
                viewModel.dispatchIntent(ViewCommand.HideBackgroundProgressCommand)
                if (!isFinishing) {
                    Toast.makeText(this@EventWebActivity, fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reloads only when the broadcast is for the event on screen and its status differs from the
     * view model's. For example, with `eventId` 12, a broadcast with index 12 and the same status
     * is ignored, and index 12 with a new status triggers a reload. A missing index reads as 0.
     */
    private val eventChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            if ("intent_event_changed" == action) {
                val index = intent.getIntExtra("index", 0)
                val newStatus =
                    intent.getSerializableExtra("status") as EventStatusDto

                if (eventId == index &&
                    viewModel.getEventStatus() != newStatus
                ) {
                    skipRefresh = true
                    viewModel.dispatchIntent(EventIntent.Load(eventId))
                }
            }
        }
    }

    /**
     * Page requests start as null until the view model emits one. State changes reported by the
     * web view go back into the view model as intents.
     */
    @Composable
    fun EventWeb(modifier: Modifier = Modifier, viewModel: EventWebViewModel = hiltViewModel()) {
        val webContent by viewModel.pageRequests.collectAsStateWithLifecycle(initialValue = null)
        val webViewState = rememberValrazoWebViewState()
        ValraZoWebFragmentInCompose(
            webContent,
            modifier,
            false,
            webViewState,
            stateListener = viewModel::dispatchIntent,
        )
    }

    @Composable
    fun EventWebScreen(){
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            // The spinner is driven by the view model's loading state, separately from the web
            // content below.
            Loading(viewModel.loadingState)
            Column(modifier = Modifier.fillMaxSize()) {
                // Back goes through the back dispatcher, so the callback in `handleBackPressed`
                // logs and finishes just as the system back does. A share tap dispatches the share
                // intent and records the tap with Braze and the event tracker.
                topBarWithSlots(
                    titleType = UiItem.TitleItem.PlainTitleItem(getString(R.string.event_title)),
                    leftIcon = UiItem.IconButtonItem.BackButtonItem(
                        onClick = {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    ),
                    rightIconThird = UiItem.IconButtonItem.ShareButtonItem(
                        onClick = {
                            viewModel.dispatchIntent(EventIntent.ShareEvent(eventId))
                            myBraze.trackEventShare(this@EventWebActivity, eventId)
                            logShareClick()
                        }
                    ),
                )
                EventWeb(Modifier.fillMaxSize(), viewModel)
            }
        }
    }

    /**
     * `LaunchedEffect` is keyed on `isLoading`, so show or hide runs only when the flag flips, not
     * on every recomposition.
     */
    @Composable
    fun Loading(loadingFlow: StateFlow<LoadingState>) {
        val loadingState by loadingFlow.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()
        val spinnerState = remember { HDSLoadingSpinnerState() }
        LoadingSpinnerDialog(spinnerState)
        (loadingState as? LoadingState)?.let { state ->
            LaunchedEffect(state.isLoading) {
                scope.launch {
                    if (state.isLoading) spinnerState.show(scope) else spinnerState.hide()
                }
            }
        }
    }

    /**
     * Only share events are handled, and everything else is ignored. Before the link is requested,
     * a background progress is shown. A missing subtitle or sponsor is sent as an empty string,
     * and the category index may be null if details haven't loaded.
     */
    private fun handleEvent(event: ExploreEvent) {
        when (event) {
            is ShareEventState -> {
                viewModel.dispatchIntent(ViewCommand.ShowBackgroundProgressCommand(false))
                eventOneLink.send(
                    this@EventWebActivity,
                    eventId,
                    viewModel.eventDetail.value?.category?.index,
                    getString(R.string.event_share_campaign),
                    viewModel.getEventSubTitle() ?: "",
                    getString(R.string.event_share_description),
                    viewModel.getEventSponsor() ?: "",
                    shareListener,
                )
            }
            else -> {}
        }
    }

    /**
     * The collection lives in `lifecycleScope`, so it is cancelled only when the activity is
     * destroyed and keeps running while it is stopped.
     */
    private fun collectEvent() {
        // ✅ Activity 생명주기에 맞춰서 lifecycle 적용
        lifecycleScope.launch {
            viewModel.shareEvents.collect { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * Overrides default back handling: logs the back tap, then calls `finish`, which sets the
     * result.
     */
    private fun handleBackPressed(){
        onBackPressedDispatcher.addCallback(this@EventWebActivity) {
            logBackClick()
            finish()
        }
    }

    /**
     * Overwrites the current id on every call, including from `onNewIntent`.
     */
    private fun readEventId(intent: Intent) {
        eventId = intent.getIntExtra(EVENT_ID_EXTRA, 0)
    }

    fun fetchEventContent(eventId: Int) {
        viewModel.dispatchIntent(EventIntent.FetchEventContent(eventId))
    }

    fun loadEvent() {
        viewModel.dispatchIntent(EventIntent.Load(eventId))
    }

    fun checkAllEventCount() {
        viewModel.dispatchIntent(EventIntent.CheckAllEventCount(eventNoticeConfirmTime.get()))
    }

    /**
     * `readEventId` must run first because fetch, load, share and the broadcast check all use
     * `eventId`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readEventId(intent)

        setContent {
            EventWebScreen()
        }

        handleBackPressed()
        fetchEventContent(eventId)
        collectEvent()
        loadEvent()
        observeViewModel()
        registerEventReceiver()
        logEventView()
        checkAllEventCount()
    }

    /**
     * `skipRefresh` is consumed by the next detail emission: after a broadcast-triggered reload,
     * that one update is not tracked as a view, and later updates are tracked again.
     */
    private fun observeViewModel(){
        viewModel.eventDetail.observe(this) { eventWeb ->
            if (!skipRefresh) {
                myBraze.trackEventView(this, eventWeb.title, eventWeb.category.index)
            }
            skipRefresh = false
        }
        viewModel.progressVisibility.observe(this) { visibility ->
            if (visibility) {
                eventNoticeConfirmTime.setTimestamp(System.currentTimeMillis())
            }
        }
    }

    /**
     * Pairs with `registerEventReceiver` in `onCreate` so the local broadcast manager does not
     * keep this activity alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventReceiver()
    }

    /**
     * Reuses this instance for a possibly different event. The receiver and share collector from
     * `onCreate` stay active, and the event count check is not repeated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readEventId(intent)
        fetchEventContent(eventId)
        loadEvent()
        logEventView()
    }

    fun registerEventReceiver() {
        // Registers with the local broadcast manager, so only broadcasts sent inside this app
        // through the local manager arrive.
        val intentFilter = IntentFilter("intent_event_changed")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(eventChangedReceiver, intentFilter)
    }

    fun unregisterEventReceiver() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(eventChangedReceiver)
    }

    fun logEventView() {
        // The AppsFlyer event carries no parameters, so views are not tied to a specific event id.
        AppsFlyerLib.getInstance().logEvent(this, "view_valrazo_event", null)
    }

    private fun logBackClick() {
        EventTracker.logEvent(this, EventLogger.LogEvent.SCREEN_BACK, bundleOf("ui_name" to "back_btn"))
    }

    /**
     * Sends the event id with the tap so the share can be attributed to an event.
     */
    fun logShareClick() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.EVENT_SHARE,
            bundleOf(
                "ui_name" to "actionbar_share_btn",
                "item_id" to eventId,
                "event_name_hint" to "click_share_btn"
            )
        )
    }

    /**
     * The status and id are added only when details have loaded with a non-null status.
     * `RESULT_OK` is set even when the result intent is empty.
     */
    override fun finish() {
        val resultIntent = Intent()
        viewModel.eventDetail.value?.status?.let { status ->
            resultIntent.putExtra(EVENT_STATUS_EXTRA, status.toEventStatus())
            resultIntent.putExtra(VALRAZO_EVENT_ID_EXTRA, eventId)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }

    /**
     * Builds the launch intent carrying the id under the same key that `readEventId` reads.
     */
    class IntentFactory @Inject constructor() : OnboardingIntentFactory {
        override fun openOnboarding(context: Context, eventId: Int): Intent {
            val intent = Intent(context, EventWebActivity::class.java)
            intent.putExtra(EVENT_ID_EXTRA, eventId)
            return intent
        }
    }

    /**
     * Keys shared with callers: one for the launch id, and two for reading the result set in
     * `finish`.
     */
    companion object {
        const val EVENT_ID_EXTRA = "event_id"
        const val EVENT_STATUS_EXTRA = "eventStatus"
        const val VALRAZO_EVENT_ID_EXTRA = "valrazoEventId"
    }
}
