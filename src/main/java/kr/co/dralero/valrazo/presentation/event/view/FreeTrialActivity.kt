/*
 * Runs the free-trial event list screen: an activity that draws a Compose screen and reacts to
 * one-shot effects from EventBenefitFreeTrialViewModel. onCreate sets the content, copies the
 * category id from the launching intent into that view model, registers a result launcher,
 * installs a back callback and then starts collecting effects. Each effect becomes an analytics
 * bundle, a snackbar request to a second view model, a launch of the event detail screen, the home
 * tab or the review writer, or a Braze event. When the detail screen returns OK with a status and
 * an id, the change goes back to the list view model as ChangeEventStatus.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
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
import app.extension.getExtraCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.designsystem.items.HDSTopBar as TopBar
import app.designsystem.items.UiItem.IconButtonItem.BackButtonItem
import app.designsystem.items.UiItem.TitleItem.PlainTitleItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.ClickCategory as ClickCategoryEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.ClickFreeTrial as ClickFreeTrialEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.ClickReviewBanner as ClickReviewBannerEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.ClickStatusOption as ClickStatusOptionEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.GoToEventContent as GoToEventContentEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.ImpressionFreeTrialBraze as ImpressionFreeTrialBrazeEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.ImpressionFreeTrial as ImpressionFreeTrialEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.ImpressionReviewBanner as ImpressionReviewBannerEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.RefreshEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel.Effect.SnackBar as SnackBarEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent as sendEventLog
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import app.benefit.BenefitEventInfo
import app.navigation.SearchIntentFactory as EventContentIntent
import app.navigation.FreeTrialIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.ShareIntents as ReviewWriteIntent

@AndroidEntryPoint
class FreeTrialActivity : FreeTrialBaseActivity() {

    /**
     * Assigned only in registerEventResultLauncher; launchEventDetail uses it, so no
     * GoToEventContent effect may be handled before onCreate registers it.
     */
    lateinit var activityResultLauncherForEventFromFreeTrial: ActivityResultLauncher<Intent>

    /**
     * Holds selectedEventId and effectsFlow and receives every list intent; the Compose callbacks
     * and the result handler all dispatch into it.
     */
    val eventViewModel by viewModels<EventBenefitFreeTrialViewModel>()
    /**
     * Only receives SendLogsIntent when a free-trial item is clicked.
     */
    private val contentViewModel by viewModels<EventLogsViewModel>()
    /**
     * Shared with EventBenefitSnackBar in FreeTrialScreen, so snackbars requested here appear in
     * the composed screen.
     */
    private val snackBarViewModel by viewModels<EventBenefitViewModel>()

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var eventContentIntent: EventContentIntent

    @Inject
    lateinit var createReviewWriteIntent: ReviewWriteIntent

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    /**
     * Sent as the screen identifier with SendLogsIntent; if it is set to null, an empty string is
     * sent instead.
     */
    override var screenName: String? = "free_trial_list"

    override val toolbar: Toolbar? = null

    /**
     * Builds the analytics bundle: ui_name is always set, and item_id, index and event_name_hint
     * are added only when non-null, so absent values are left out rather than sent as defaults.
     */
    private fun logTrackEvent(
        uiName: String,
        eventName: EventLogger.LogEvent,
        eventNameHint: String? = null,
        id: Int? = null,
        index: Int? = null,
        filterType: String? = null,
        statusOption: String? = null
    ) {
        val bundle = bundleOf("ui_name" to uiName)
        when {
            id != null -> bundle.putInt("item_id", id)
        }
        when {
            index != null -> bundle.putInt("index", index)
        }
        when {
            eventNameHint != null -> bundle.putString("event_name_hint", eventNameHint)
        }
        // Both parts are required and are joined with a slash, e.g. filterType "all" and
        // statusOption "open" give filter_type "all/open"; if either is null, the key is left out.
        if (filterType != null && statusOption != null) {
            bundle.putString("filter_type", "$filterType/$statusOption")
        }
        sendEventLog(this, eventName, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the category id is applied, but composition runs later, so the
        // view model already holds the category when the list first reads it.
        setContent { FreeTrialScreen() }
        applyCategoryId(intent)
        // Registration has to happen here, before the activity is started; registering later would
        // throw.
        registerEventResultLauncher()
        handleBackPressed()
        // Collection starts last, after the launcher exists, so a GoToEventContent effect can
        // always reach launchEventDetail.
        collectViewEvents()
    }

    /**
     * getIntent() is not replaced here, so the new category is read straight from the incoming
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        applyCategoryId(intent)
        // Reloads so the list shows the category just applied.
        eventViewModel.dispatchIntent(EventBenefitFreeTrialViewModel.Intent.LoadEventsIntent)
    }

    private fun collectViewEvents() {
        // lifecycleScope keeps this collector running until the activity is destroyed, including
        // while it is stopped.
        lifecycleScope.launch {
            eventViewModel.effectsFlow.collect { viewEvent ->
                handleViewEvent(viewEvent)
            }
        }
    }

    /**
     * Routes each effect type to a navigation, a logging call or a snackbar request; none of the
     * branches returns a value.
     */
    fun handleViewEvent(viewEvent: EventBenefitFreeTrialViewModel.Effect) {
        when (viewEvent) {
            is GoToEventContentEffect -> launchEventDetail(
                viewEvent.eventId,
                viewEvent.categoryId
            )
            is ImpressionFreeTrialEffect -> {
                logTrackEvent(
                    EVENT_ITEM,
                    EventLogger.LogEvent.EVENT_IMPRESSION,
                    id = viewEvent.id,
                    index = viewEvent.index,
                    filterType = viewEvent.filterType,
                    statusOption = viewEvent.statusOption
                )
            }
            is ClickFreeTrialEffect -> {
                // The list view model's log request is sent before the analytics event for the
                // same click.
                contentViewModel.dispatchIntent(
                    EventLogsViewModel.EventLogsIntent.SendLogsIntent(viewEvent.id, screenName ?: "")
                )
                logTrackEvent(
                    EVENT_ITEM,
                    EventLogger.LogEvent.EVENT_VIEW,
                    id = viewEvent.id,
                    index = viewEvent.index,
                    filterType = viewEvent.filterType,
                    statusOption = viewEvent.statusOption
                )
            }
            is ClickCategoryEffect -> {
                logTrackEvent(
                    FILTER_BTN,
                    EventLogger.LogEvent.UI_CLICK,
                    filterType = viewEvent.filterType,
                    statusOption = viewEvent.statusOption
                )
            }
            is ClickStatusOptionEffect -> {
                // Logged exactly like a category click, under the same FILTER_BTN ui name.
                val statusOptionCode = viewEvent.statusOption
                logTrackEvent(
                    FILTER_BTN,
                    EventLogger.LogEvent.UI_CLICK,
                    filterType = viewEvent.filterType,
                    statusOption = statusOptionCode
                )
            }
            is ImpressionFreeTrialBrazeEffect -> navigateToTab(viewEvent.tabName)
            // Shown by EventBenefitSnackBar in FreeTrialScreen.
            is SnackBarEffect -> snackBarViewModel.dispatchIntent(EventBenefitViewModel.EventIntent.ShowSnackBar(
                viewEvent.message,
                viewEvent.icon,
                viewEvent.key
            ))
            is RefreshEffect -> {
                // Shows the invalid-link message and opens the home tab; this activity is not
                // finished, so it stays in the back stack.
                Toast.makeText(this, R.string.invalid_deeplink_message, Toast.LENGTH_SHORT).show()
                startActivity(createMainIntent(this))
            }
            is ClickReviewBannerEffect -> {
                // The review screen is started before the click is logged.
                startActivity(createReviewWriteIntent.buildIntent(this))
                logTrackEvent(REVIEW_WRITE_BTN, EventLogger.LogEvent.REVIEW_WRITE_BEGIN, filterType = viewEvent.filterType, statusOption = viewEvent.statusOption)
            }
            is ImpressionReviewBannerEffect -> {
                logTrackEvent(REVIEW_WRITE_BTN, EventLogger.LogEvent.REVIEW_WRITE_BEGIN_IMPRESSION, filterType = viewEvent.filterType, statusOption = viewEvent.statusOption)
            }
        }
    }

    private fun handleBackPressed() {
        // Both the system back gesture and the top bar button pass through this callback, so every
        // exit by back is logged as SCREEN_BACK before finish().
        onBackPressedDispatcher.addCallback(this) {
            logTrackEvent("back_btn", EventLogger.LogEvent.SCREEN_BACK)
            finish()
        }
    }

    private fun navigateToTab(tabName: String) {
        myBraze.logEvent(this, tabName)
    }

    /**
     * Always opens MainTab.HOME, whatever the current category.
     */
    private fun createMainIntent(context: Context): Intent =
        mainIntent.openTab(context, MainTab.HOME)

    private fun registerEventResultLauncher() {
        activityResultLauncherForEventFromFreeTrial =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                var eventStatus: BenefitEventInfo.EventStatus? = null
                var eventId = INVALID_ID
                // Results other than RESULT_OK are ignored, and no status is applied.
                if (it.resultCode == Activity.RESULT_OK) {
                    eventStatus = it.data?.let { data ->
                        data.getExtraCompat(
                            EVENT_STATUS,
                            BenefitEventInfo.EventStatus::class.java
                        )
                    }
                    // A missing id extra or missing data gives INVALID_ID, which handleEventStatus
                    // later drops.
                    eventId = it.data?.getIntExtra(VALRAZO_EVENT_ID, INVALID_ID) ?: INVALID_ID
                    when {
                        // Nothing is dispatched unless a status came back.
                        eventStatus != null -> handleEventStatus(eventId, eventStatus)
                    }
                }
            }
    }

    private fun applyCategoryId(intent: Intent?) {
        // The CATEGORY_ID extra is stored in selectedEventId; a null intent or a missing extra
        // stores INVALID_ID.
        eventViewModel.selectedEventId =
            intent?.getIntExtra(CATEGORY_ID, INVALID_ID) ?: INVALID_ID
    }

    fun launchEventDetail(eventId: Int, categoryId: Int) {
        // Results come back to the callback set up in registerEventResultLauncher.
        activityResultLauncherForEventFromFreeTrial.launch(eventContentIntent.createIntent(this, eventId, categoryId))
    }

    fun handleEventStatus(
        eventId: Int,
        eventStatus: BenefitEventInfo.EventStatus
    ) {
        // Only a real id is forwarded, so a status returned without VALRAZO_EVENT_ID never reaches
        // the view model.
        if (eventId != INVALID_ID) {
            eventViewModel.dispatchIntent(EventBenefitFreeTrialViewModel.Intent.ChangeEventStatus(eventId, eventStatus))
        }
    }

    @Composable
    fun FreeTrialScreen() {
        // Takes the full screen on a white background, padded so its content stays clear of the
        // system bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.systemBars),
        ) {
            // remember keeps the same item across recompositions, so TopBar does not get a new
            // click lambda each time.
            val backButtonItem = remember {
                BackButtonItem(
                    onClick = { onBackPressedDispatcher.onBackPressed() }
                )
            }
            val title = stringResource(R.string.free_trial)
            // remember has no key, so the title item keeps the first resolved string for the life
            // of this composition.
            val titleItem = remember {
                PlainTitleItem(
                    title = title
                )
            }
            // The review banner callbacks only dispatch intents; any navigation or logging happens
            // in handleViewEvent once the view model emits an effect.
            val onClickReview: () -> Unit = remember {
                {
                    eventViewModel.dispatchIntent(
                        EventBenefitFreeTrialViewModel.Intent.ClickReviewBanner
                    )
                }
            }
            val onImpressionReview: () -> Unit = remember {
                {
                    eventViewModel.dispatchIntent(
                        EventBenefitFreeTrialViewModel.Intent.ImpressionReviewBanner
                    )
                }
            }
            TopBar(
                leftIcon = backButtonItem,
                titleType = titleItem,
            )
            // The list gets only the review callbacks here; its other interactions go through the
            // view model.
            EventBenefitFreeTrial(
                onClickReview = onClickReview,
                onImpressionReview = onImpressionReview
            )
            // Drawn after the list inside the same column, reading its state from
            // snackBarViewModel.
            EventBenefitSnackBar(snackBarViewModel)
        }
    }

    /**
     * Injectable factory that other modules use through FreeTrialIntentFactory to open this
     * screen.
     */
    class CreateIntent @Inject constructor() : FreeTrialIntentFactory {

        override fun createIntent(context: Context, categoryId: Int?): Intent {
            return Intent(context, FreeTrialActivity::class.java).apply {
                // If an instance already exists in the task, it is brought to the front instead of
                // a new one being stacked, which is why onNewIntent reapplies the category.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                // A null categoryId adds no extra, so applyCategoryId falls back to INVALID_ID.
                categoryId?.let { putExtra(CATEGORY_ID, it) }
            }
        }
    }

    companion object {
        /**
         * Sentinel for a missing category or event id; handleEventStatus forwards no id equal to
         * it.
         */
        const val INVALID_ID = -1
        const val CATEGORY_ID = "categoryId"
        /**
         * Keys the detail screen is expected to put in its result data for the id and status.
         */
        const val VALRAZO_EVENT_ID = "valrazoEventId"
        const val EVENT_STATUS = "eventStatus"
        /**
         * Same value as the default screenName.
         */
        const val FREE_TRIAL_LIST = "free_trial_list"
        const val EVENT_ITEM = "event_item"
        const val FILTER_BTN = "filter_btn"
        const val REVIEW_WRITE_BTN = "review_write_btn"
    }
}
