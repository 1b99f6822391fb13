/*
 * Hosts a Compose screen of benefit events under a top bar with a back button, plus a snackbar
 * area driven by its own view model. The category index comes from the launching intent in
 * onCreate and onNewIntent and is stored on the event view model. The view model's effect flow is
 * collected in lifecycleScope, and each effect is routed to analytics logging, a log-sending
 * intent, the injected Braze tracker, a snackbar intent or navigation. Event details open through
 * an activity-result launcher, so an event id and status sent back are fed to the view model as a
 * status change. The nested CreateIntent factory builds the intent that opens this screen.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.designsystem.items.UiItem as TopBarSlot
import app.designsystem.items.HDSTopBar as TopBarWithSlots
import app.benefit.BenefitEventInfo.EventStatus
import app.extension.getExtraCompat
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModel.EventEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModel.EventIntent.ChangeEventStatus as ChangeEventStatusIntent
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel.EventLogsIntent.SendLogsIntent
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import app.navigation.BenefitEventIntentFactory as BenefitEventIntent
import app.navigation.SearchIntentFactory as EventContentIntent
import app.navigation.MainTabIntentFactory
import app.navigation.ShareIntents as ReviewWriteIntent

@AndroidEntryPoint
class BenefitEventActivity : AbstractBenefitEventActivity() {
    /**
     * Source of the effects handled in handleViewEvent, and holder of selectedIndex.
     */
    private val eventViewModel: EventBenefitEventViewModel by viewModels()
    /**
     * Receives SendLogsIntent only when an event item is clicked.
     */
    private val eventListViewModel: EventLogsViewModel by viewModels()
    /**
     * Passed to the snackbar composable and fed ShowSnackBar intents from SnackBar effects.
     */
    private val snackBarViewModel: EventBenefitViewModel by viewModels()
    /**
     * Assigned in registerResultLauncher during onCreate. Calling openEventDetail before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncherForEventFromEvent: ActivityResultLauncher<Intent>

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var eventContentIntent: EventContentIntent

    @Inject
    lateinit var createReviewWriteIntent: ReviewWriteIntent

    /**
     * Also used as the path for SendLogsIntent. Because it is a nullable var, it is read with
     * orEmpty there.
     */
    override var screenName: String? = EVENT_LIST

    override val toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category is set on the view model before the content is set and effects are
        // collected.
        applyCategoryFromIntent(intent)

        setContent {
            EventScreen()
        }

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why this happens in onCreate.
        registerResultLauncher()
        // Registers the back callback that logs the back click and finishes. The top bar's back
        // slot goes through the same dispatcher.
        handleBackPressed()
        // The collecting coroutine is tied to lifecycleScope and is cancelled when the activity is
        // destroyed.
        collectEvents()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent with no category extra resets selectedIndex to DEFAULT_CATEGORY_ID.
        applyCategoryFromIntent(intent)
    }

    @Composable
    private fun EventScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.systemBars),
        ) {
            // remember keeps the same slot object across recompositions. Its click calls the
            // dispatcher, so the callback from handleBackPressed runs instead of the default back
            // behaviour.
            val backSlot = remember {
                TopBarSlot.IconButtonItem.BackButtonItem(onClick = { onBackPressedDispatcher.onBackPressed() })
            }
            val title = stringResource(R.string.event)
            // The title string is read once on first composition, because remember has no key.
            val titleSlot = remember { TopBarSlot.TitleItem.PlainTitleItem(title) }
            TopBarWithSlots(
                leftIcon = backSlot,
                titleType = titleSlot,
            )
            EventBenefitEventItem()
            EventBenefitSnackBar(snackBarViewModel)
        }
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            eventViewModel.effectFlow.collect { effect ->
                handleViewEvent(effect)
            }
        }
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            logEvent(this@BenefitEventActivity, LogEvent.SCREEN_BACK, bundleOf("ui_name" to "back_btn"))
            finish()
        }
    }

    private fun applyCategoryFromIntent(intent: Intent?) {
        // Example: an extra of 3 gives selectedIndex 3. A null intent or a missing extra gives -1.
        eventViewModel.selectedIndex = intent?.getIntExtra(CATEGORY_ID_EXTRA, DEFAULT_CATEGORY_ID) ?: DEFAULT_CATEGORY_ID
    }

    private fun registerResultLauncher() {
        activityResultLauncherForEventFromEvent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val status = result.data?.getExtraCompat(EVENT_STATUS_EXTRA, EventStatus::class.java)
                // -1 marks a missing id, since getIntExtra needs a default.
                val valrazoEventId = result.data?.getIntExtra(VALRAZO_EVENT_ID_EXTRA, -1) ?: -1
                // Example: id 42 with a status dispatches ChangeEventStatus(42, status). An id of
                // 42 with no status does nothing.
                if (status != null && valrazoEventId != -1) {
                    eventViewModel.dispatchIntent(ChangeEventStatusIntent(valrazoEventId, status))
                }
            }
        }
    }

    @Suppress("LongParameterList")
    fun trackEvent(uiName: String, eventName: LogEvent, eventNameHint: String? = null, id: Int? = null, index: Int? = null, filterType: String? = null, statusOption: String? = null) {
        logEvent(
            this,
            eventName,
            bundleOf(
                "ui_name" to uiName
            ).apply {
                id?.let { putInt("item_id", it) }
                index?.let { putInt("index", it) }
                eventNameHint?.let { putString("event_name_hint", it) }
                if (filterType != null && statusOption != null) putString("filter_type", "$filterType/$statusOption")
            },
        )
    }

    @Suppress("LongParameterList")
    fun trackEventDetails(uiName: String, eventName: LogEvent, eventNameHint: String? = null, id: Int? = null, index: Int? = null, filterType: String? = null, statusOption: String? = null) {
        logEvent(
            this,
            eventName,
            bundleOf(
                "ui_name" to uiName
            ).apply {
                id?.let { putInt("item_id", it) }
                index?.let { putInt("index", it) }
                eventNameHint?.let { putString("event_name_hint", it) }
                if (filterType != null && statusOption != null) putString("filter_type", "$filterType/$statusOption")
            },
        )
    }

    private fun handleViewEvent(viewEvent: EventEffect) {
        // Each case of EventEffect gets its own branch.
        when (viewEvent) {
            is EventEffect.GoToEventContent -> viewEvent.run { openEventDetail(eventId, categoryId) }
            is EventEffect.ImpressionEvent -> viewEvent.run {
                // Impressions are logged as EVENT_IMPRESSION with the item's id, index and filter
                // values.
                trackEventDetails(EVENT_ITEM, LogEvent.EVENT_IMPRESSION, id = id, index = index, filterType = filterType, statusOption = statusOption)
            }
            is EventEffect.ClickEvent -> viewEvent.run {
                trackEvent(EVENT_ITEM, LogEvent.EVENT_VIEW, id = id, index = index, filterType = filterType, statusOption = statusOption)
                // A click is logged and also reported to the logs view model, with the screen name
                // as its path.
                eventListViewModel.dispatchIntent(SendLogsIntent(eventId = id, path = this@BenefitEventActivity.screenName.orEmpty()))
            }
            is EventEffect.ClickCategory -> viewEvent.run {
                // Category and status-option clicks log the same UI_CLICK under FILTER_BTN and
                // differ only in their filter values.
                trackEvent(FILTER_BTN, LogEvent.UI_CLICK, filterType = filterType, statusOption = statusOption)
            }
            is EventEffect.ClickStatusOption -> viewEvent.run {
                trackEvent(FILTER_BTN, LogEvent.UI_CLICK, filterType = filterType, statusOption = statusOption)
            }
            is EventEffect.ImpressionEventBraze -> viewEvent.run { openMainTab(tabName) }
            is EventEffect.SnackBar -> viewEvent.run { snackBarViewModel.dispatchIntent(EventBenefitViewModel.EventIntent.ShowSnackBar(message, icon, key)) }

            is EventEffect.ResetEffect -> {
                // The toast shows the invalid-deeplink message before the home tab is started.
                Toast.makeText(this, R.string.invalid_deeplink_message, Toast.LENGTH_SHORT).show()
                startActivity(createMainIntent(this))
            }
        }
    }

    fun createMainIntent(context: Context): Intent {
        // Builds the intent through the injected MainTabIntentFactory with MainTab.HOME.
        return mainIntent.openTab(context, MainTab.HOME)
    }

    fun openEventDetail(eventId: Int, categoryId: Int) {
        // Launched through the result launcher so the detail screen's returned id and status reach
        // the callback in registerResultLauncher.
        activityResultLauncherForEventFromEvent.launch(eventContentIntent.createIntent(this, eventId, categoryId))
    }

    fun openMainTab(tabName: String) {
        // Only passes this activity and the tab name to the injected tracker's logEvent.
        myBraze.logEvent(this, tabName)
    }

    /**
     * Has an injectable no-argument constructor, so it can be provided wherever
     * BenefitEventIntentFactory is requested.
     */
    class CreateIntent @Inject constructor() : BenefitEventIntent {
        override fun create(context: Context, categoryId: Int?): Intent {
            val intent = Intent(context, BenefitEventActivity::class.java)
            // A null categoryId leaves the extra out, so this activity falls back to
            // DEFAULT_CATEGORY_ID.
            if (categoryId != null) {
                intent.putExtra(CATEGORY_ID_EXTRA, categoryId)
            }
            return intent
        }
    }

    companion object {
        /**
         * Result keys read in registerResultLauncher. The launched screen must put its result
         * under these names.
         */
        const val VALRAZO_EVENT_ID_EXTRA = "valrazoEventId"
        const val EVENT_STATUS_EXTRA = "eventStatus"
        const val CATEGORY_ID_EXTRA = "categoryId"
        /**
         * Default used by applyCategoryFromIntent when there is no intent or no extra.
         */
        const val DEFAULT_CATEGORY_ID = -1
        /**
         * Initial screenName value, which also becomes the log path in SendLogsIntent.
         */
        const val EVENT_LIST = "event_list"
        /**
         * Passed as ui_name for event impressions and clicks. FILTER_BTN below is used for filter
         * clicks.
         */
        const val EVENT_ITEM = "event_item"
        const val FILTER_BTN = "filter_btn"
    }
}
