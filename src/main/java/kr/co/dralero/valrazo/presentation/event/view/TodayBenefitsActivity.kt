/*
 * Hosts the today benefit screen: a Compose column with a top bar, a point item section bound to
 * two view models, and a snack bar bound to a third. Actions come back from the view models as
 * effect streams, which collectViewModelState collects and hands to handleViewEvent or
 * handleBenefitEvent. Those handlers log analytics bundles through EventTracker, report tab views
 * to Braze, open internal links, start another activity, or forward snack bar requests to the
 * snack bar view model. Every back press, system or top bar, goes through one dispatcher callback
 * that logs and finishes. A nested factory builds the intent that opens this screen.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import benefit.PointUsePromotionEntity as PointUsePromotion
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.benefit.viewmodel.PointUsePromotionViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitPointViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import app.navigation.BrandIntentFactory
import app.navigation.PhotoIntentFactory

@AndroidEntryPoint
class TodayBenefitsActivity : TodayBenefitsBaseActivity() {

    /**
     * Used only for LoadingEffect, to start whichever activity its intent targets.
     */
    @Inject
    lateinit var createPointListIntent: BrandIntentFactory

    @Inject
    lateinit var linkManager: InternalLinkManager

    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * eventViewModel and benefitViewModel are the same instances handed to EventBenefitPointItem,
     * so effects raised by that composable reach the handlers below.
     */
    private val eventViewModel: EventBenefitPointViewModel by viewModels()
    private val benefitViewModel: PointUsePromotionViewModel by viewModels()
    /**
     * Receives SnackBar effects forwarded from eventViewModel and drives EventBenefitSnackBar.
     */
    private val snackBarViewModel: EventBenefitViewModel by viewModels()

    /**
     * No view toolbar is supplied; the top bar is drawn in Compose by HDSTopBar.
     */
    override val toolbar: Toolbar? = null

    override var screenName: String? = TODAY_BENEFIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Color(Int) reads its argument as ARGB, so 0xFFFFFF has alpha zero and the ripple is
            // transparent white.
            CompositionLocalProvider(
                LocalIndication provides ripple(color = Color(0xFFFFFF))
            ) {
                TodayBenefitsScreen()
            }
        }

        // Collectors launched from here stay active until the activity is destroyed, because they
        // are not limited to the started state.
        handleBackPressed()
        collectViewModelState()
    }

    private fun handleBackPressed() {
        // Passing this as owner removes the callback on destroy; it handles every back press,
        // including the top bar button, which calls onBackPressed on the dispatcher.
        onBackPressedDispatcher.addCallback(this) {
            EventTracker.logEvent(
                this@TodayBenefitsActivity,
                EventLogger.LogEvent.SCREEN_BACK,
                bundleOf("ui_name" to "back_btn"),
            )
            finish()
        }
    }

    private fun collectViewModelState() {
        // Each flow needs its own coroutine because collect suspends for as long as the flow runs,
        // so a second collect in the same block would never start.
        lifecycleScope.launch {
            eventViewModel.effectFlow.collect { handleViewEvent(it) }
        }
        lifecycleScope.launch {
            benefitViewModel.effects.collect { handleBenefitEvent(it) }
        }
    }

    @Composable
    fun TodayBenefitsScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            // remember keeps one BackButtonItem across recompositions; its click goes through the
            // dispatcher so the back callback's logging still runs.
            val backButton = remember {
                UiItem.IconButtonItem.BackButtonItem(onClick = { onBackPressedDispatcher.onBackPressed() })
            }
            val titleText = stringResource(R.string.today_benefit)
            // Without a key, remember keeps the title built from titleText in the first
            // composition.
            val title = remember { UiItem.TitleItem.PlainTitleItem(titleText) }
            HDSTopBar(
                leftIcon = backButton,
                titleType = title
            )

            EventBenefitPointItem(
                eventBenefitPointViewModel = eventViewModel,
                pointUsePromotionViewModel = benefitViewModel
            )
            // Placed after the point item, so the snack bar is laid out below it in the column.
            EventBenefitSnackBar(snackBarViewModel)
        }
    }

    /**
     * Starts the bundle with ui_name and adds each optional field only when it is non-null. For
     * example, id 3, index 0 and isComplete true yield ui_name, item_id 3, index 0 and the
     * completed status label, with no event_name_hint or filter_type keys.
     */
    private fun logUiEvent(
        uiName: String,
        eventName: EventLogger.LogEvent,
        eventNameHint: String? = null,
        id: Int? = null,
        index: Int? = null,
        filterType: String? = null,
        isComplete: Boolean? = null,
    ) {
        val bundle = bundleOf("ui_name" to uiName)
        id?.let { bundle.putInt("item_id", it) }
        index?.let { bundle.putInt("index", it) }
        eventNameHint?.let { bundle.putString("event_name_hint", it) }
        filterType?.let { bundle.putString("filter_type", it) }
        isComplete?.let { bundle.putString("status", if (it) "완료" else "미완료") }

        EventTracker.logEvent(this, eventName, bundle)
    }

    /**
     * Same bundle rules as logUiEvent, without the filter_type field.
     */
    private fun logPointEvent(
        uiName: String,
        eventName: EventLogger.LogEvent,
        eventNameHint: String? = null,
        id: Int? = null,
        index: Int? = null,
        isComplete: Boolean? = null,
    ) {
        val bundle = bundleOf("ui_name" to uiName)
        id?.let { bundle.putInt("item_id", it) }
        index?.let { bundle.putInt("index", it) }
        eventNameHint?.let { bundle.putString("event_name_hint", it) }
        isComplete?.let { bundle.putString("status", if (it) "완료" else "미완료") }
        EventTracker.logEvent(this@TodayBenefitsActivity, eventName, bundle)
    }

    private fun trackTabChange(tabName: String) {
        myBraze.trackBenefitView(this, tabName)
    }

    /**
     * Maps each point effect to navigation, analytics or a snack bar request.
     */
    fun handleViewEvent(viewEvent: EventBenefitPointViewModel.Effect) {
        when (viewEvent) {
            is EventBenefitPointViewModel.Effect.LoadingEffect -> {
                // The factory's intent is started as is, with no extras added here.
                startActivity(createPointListIntent.createIntent(this))
            }

            is EventBenefitPointViewModel.Effect.OpenDeepLink -> {
                // The deep link string is parsed into a Uri and opened by the link manager.
                linkManager.openInternalLink(this, Uri.parse(viewEvent.deepLink))
            }

            is EventBenefitPointViewModel.Effect.ImpressionPoint -> {
                // Impressions and clicks of a benefit item share the same ui_name and fields; only
                // the event name differs.
                logPointEvent(
                    uiName = TODAY_BENEFIT_ITEM,
                    eventName = EventLogger.LogEvent.UI_IMPRESSION,
                    id = viewEvent.id,
                    index = viewEvent.index,
                    isComplete = viewEvent.isCompleted
                )
            }

            is EventBenefitPointViewModel.Effect.ClickPoint -> {
                logUiEvent(
                    uiName = TODAY_BENEFIT_ITEM,
                    eventName = EventLogger.LogEvent.UI_CLICK,
                    id = viewEvent.id,
                    index = viewEvent.index,
                    isComplete = viewEvent.isCompleted
                )
            }

            is EventBenefitPointViewModel.Effect.ShowEmptyEffect -> {
                // Logs a point_btn click that carries only ui_name.
                logUiEvent(
                    uiName = POINT_BTN,
                    eventName = EventLogger.LogEvent.UI_CLICK
                )
            }

            is EventBenefitPointViewModel.Effect.ImpressionPointBraze -> {
                // Braze receives the tab name; no EventTracker bundle is logged for this effect.
                trackTabChange(viewEvent.tabName)
            }

            is EventBenefitPointViewModel.Effect.SnackBar -> {
                // Shown by EventBenefitSnackBar in TodayBenefitsScreen.
                snackBarViewModel.dispatchIntent(EventBenefitViewModel.EventIntent.ShowSnackBar(
                    message = viewEvent.message,
                    icon = viewEvent.icon,
                    key = viewEvent.key
                ))
            }
        }
    }

    /**
     * Routes promotion effects: clicks navigate, impressions only log.
     */
    fun handleBenefitEvent(event: PointUsePromotionViewModel.Effect) {
        when (event) {
            is PointUsePromotionViewModel.Effect.ClickPointUsePromotion -> {
                handlePointUsePromotionClick(event.pointUsePromotion)
            }

            is PointUsePromotionViewModel.Effect.ImpressionPointUsePromotion -> {
                logPointImpression(event.pointUsePromotion)
            }
        }
    }

    /**
     * The click is logged before navigating, with the landing link as value, so it is recorded
     * even if opening the link does nothing.
     */
    fun handlePointUsePromotionClick(pointUsePromotion: PointUsePromotion) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "use_point_btn",
                "value" to pointUsePromotion.landingLink
            )
        )
        linkManager.openInternalLink(this, Uri.parse(pointUsePromotion.landingLink))
    }

    /**
     * Records an impression of use_point_btn whose bundle holds only ui_name.
     */
    private fun logPointImpression(pointUsePromotion: PointUsePromotion) {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "use_point_btn",
            )
        )
    }

    class TodayBenefitsIntentFactory @Inject constructor() : PhotoIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, TodayBenefitsActivity::class.java)
        }
    }

    /**
     * TODAY_BENEFIT_ITEM and POINT_BTN are ui_name values in analytics bundles; TODAY_BENEFIT is
     * the screen name.
     */
    companion object {
        const val TODAY_BENEFIT_ITEM = "today_benefit_item"
        const val POINT_BTN = "point_btn"
        const val TODAY_BENEFIT = "today_benefit"
    }
}
