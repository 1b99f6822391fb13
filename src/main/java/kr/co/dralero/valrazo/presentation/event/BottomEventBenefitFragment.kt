/*
 * Shows a benefits tab as a Compose screen and turns the one-shot effects emitted by two
 * fragment-scoped view models into analytics logs, screen launches and dialogs. onCreate reads the
 * nested argument bundle, registers the activity-result launchers, starts collecting effects and,
 * on a first creation only, opens the sub-screen that the argument tab id selects. Results from
 * the event screens come back through those launchers and are dispatched to eventViewModel as
 * status changes, so its list can update without a full reload. Three activity-scoped view models
 * are shared with the host activity and passed to the composable, and the device-alarm flow is
 * wired through the injected appAlarmChecker.
 */
package kr.co.dralero.valrazo.presentation.event

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.benefit.BenefitEventInfo
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import dialog.DialogBuilder
import app.benefit2.EventBenefitTabEntity
import app.extension.getExtraCompat
import javax.inject.Inject
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel.EventEffect
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel.EventIntent
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel.EventLogsIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel.ValraZoWeekAction
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.shopping.view.DeepLinkListener
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel
import kr.co.dralero.valrazo.presentation.treasure.dialog.TreasureDialogBuilder
import app.navigation.BenefitEventIntentFactory
import app.navigation.BrandIntentFactory
import app.navigation.DownloadIntents
import app.navigation.EventApplyHistoryIntentFactory
import app.navigation.FreeTrialIntentFactory
import app.navigation.MainTabIntentFactory
import app.navigation.PhotoIntentFactory
import app.navigation.SearchIntentFactory
import app.navigation.ShareIntents
import notification.settings.IntentLauncher
import app.activity.applyStatusBarTheme
import app.activity.setLightStatusBars
import app.typography.Typography

@AndroidEntryPoint
/**
 * 이벤트 탭 fragment
 * */
class BottomEventBenefitFragment : Hilt_BottomEventBenefitFragment(), MainTabPage, DeepLinkListener {

    /**
     * Most constants are ui_name values for EventTracker bundles; the *_EXTRA keys are read from
     * activity results, and the *_KEY constants are read from the nested argument bundle.
     */
    companion object {
        const val TODAY_BENEFIT_BTN = "today_benefit_btn" // 모아보기 버튼 클릭
        const val BENEFIT = "benefit"
        const val EVENT_ITEM = "event_item"
        const val EVENT_TITLE = "event_title"
        const val FREE_TRIAL = "free_trial"
        const val BENEFIT_EVENT = "benefit_event"
        const val BENEFIT_ALERT = "benefit_alert"
        const val EVENT_STATUS_EXTRA = "eventStatus"
        const val VALRAZO_EVENT_ID_EXTRA = "valrazoEventId"
        /**
         * Sentinel default for VALRAZO_EVENT_ID_EXTRA; a result carrying it is ignored.
         */
        const val NO_EVENT_ID = -1
        const val ACTIONBAR_POINT_BTN = "actionbar_point_btn"
        const val ACTIONBAR_COUPON_BTN = "actionbar_coupon_btn"
        const val ACTIONBAR_MY_EVENT_BTN = "actionbar_my_event_btn"
        const val TODAY_BENEFIT_TITLE = "today_benefit_title" // 오늘의 혜택 타이틀 클릭/노출
        const val TODAY_BENEFIT_ITEM = "today_benefit_item" // 오늘의 혜택 item
        const val MISSION_BOARD = "mission_board" // 미션 보드 영역 impressions
        const val MISSION_COMPLETE_BTN = "mission_complete_btn" // 미션 달성 완료 버튼
        const val BONUS_POINT_RECEIVE_POPUP =
            "bonus_point_receive_popup" // 보너스 포인트 받았을 때 노출되는 모달 창
        const val BONUS_POINT_RECEIVE_POPUP_USE_POINT_BTN =
            "bonus_point_receive_popup_use_point_btn" // 보너스 포인트 받았을 때 노출되는 모달창의 사용하러 가기 버튼
        const val DEVICE = "device" // value 값으로 디바이스 값 의미함
        const val TAB_ID_KEY = "tabId"
        const val CATEGORY_ID_KEY = "categoryId"
        const val ARG_BUNDLE_KEY = "ARG_EVENT_BENEFIT_BUNDLE"
    }

    /**
     * Holds the device-alarm dialog last shown by showDeviceAlarmSettingDialog; it is written
     * there and not read anywhere in this class.
     */
    private var currentDialog: DialogBuilder? = null
    private lateinit var appAlarmSettingLauncher: ActivityResultLauncher<Intent>
    private lateinit var freeTrialEventLauncher: ActivityResultLauncher<Intent>
    private lateinit var totalEventLauncher: ActivityResultLauncher<Intent>

    /**
     * Both stay null until loadEventBenefitArguments finds the nested bundle; a null tabId matches
     * no branch in openInitialTabScreen.
     */
    private var tabId: Int? = null
    private var categoryId: Int? = null

    /**
     * Kept so that a new bonus dialog, or its own positive button, can dismiss the one already on
     * screen.
     */
    private var pointReceiveDialog: AlertDialog? = null

    @Inject
    lateinit var appAlarmChecker: IntentLauncher

    @Inject
    lateinit var linkManager: InternalLinkManager

    /**
     * Builds the event-detail intent for both launchFreeTrialFromTotal and
     * launchEventFromTotalEvent; only the launcher differs, and that decides which status action
     * the result dispatches.
     */
    @Inject
    lateinit var eventContentIntent: SearchIntentFactory

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var createReviewWriteIntent: ShareIntents

    @Inject
    lateinit var createTodayBenefitsIntent: PhotoIntentFactory

    @Inject
    lateinit var createFreeTrialIntent: FreeTrialIntentFactory

    @Inject
    lateinit var createBenefitEventIntent: BenefitEventIntentFactory

    @Inject
    lateinit var createCouponBoxIntent: DownloadIntents

    @Inject
    lateinit var createPointListIntent: BrandIntentFactory

    @Inject
    lateinit var createEventApplyHistoryIntent: EventApplyHistoryIntentFactory

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override fun getScreenName(): String? = BENEFIT

    /**
     * The first three are scoped to this fragment; the last three are shared with the activity, so
     * other screens in it see the same instances and state.
     */
    private val benefitViewModel by viewModels<EventBenefitViewModel>()
    private val eventViewModel by viewModels<EventBenefitTotalViewModel>()
    private val eventDetailViewModel by viewModels<EventLogsViewModel>()
    private val homeViewModel by activityViewModels<ValraZoWeekViewModel>()
    private val missionViewModel by activityViewModels<TopBarViewModel>()
    private val treasureViewModel by activityViewModels<TreasureRewardViewModel>()

    /**
     * Disabling the callback before forwarding is needed because onBackPressed runs the
     * highest-priority enabled callback, which would otherwise be this one again and recurse; once
     * disabled, the next callback or the activity default handles back, and the flag is then
     * restored for the next press.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops it when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadEventBenefitArguments()
        registerActivityResultLaunchers()
        // The launchers must already be registered at this point, since the start-up screen or a
        // collected effect may use them, and registerForActivityResult is only allowed before the
        // fragment is started.
        collectViewModelState()
        // Runs only on the first onCreate, not on recreation, with whatever arguments are present
        // at that time.
        if (savedInstanceState == null) openInitialTabScreen()
    }

    private fun collectViewModelState() {
        // lifecycleScope lives until the fragment is destroyed, not just while its view exists, so
        // effects are handled even while the view is torn down or the fragment is stopped.
        lifecycleScope.launch {
            benefitViewModel.effects.collect { viewEvent ->
                handleBenefitViewEvent(viewEvent)
            }
        }
        lifecycleScope.launch {
            eventViewModel.events.collect { viewEvent ->
                handleEventViewEvent(viewEvent)
            }
        }
    }

    private fun showDeviceAlarmSettingDialog() {
        // The negative button carries the "turn on" label and opens the device settings through
        // appAlarmChecker, while the positive button, labelled cancel, only closes the dialog.
        val dialog = DelegatingDialog(requireActivity())
            .setTitle(getString(R.string.device_alarm_setting))
            .setMessage(getString(R.string.device_alarm_setting_description))
            .setNegativeButton(getString(R.string.device_alarm_on)) { dialog, _, _ ->
                appAlarmChecker.launch()
                logDeviceAlarmConfirm()
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.device_alarm_cancel)) { dialog, _, _ -> dialog.dismiss() }

        currentDialog = dialog
        // The impression is logged only after show(), so a dialog that fails to build is not
        // counted.
        dialog.show()
        logDeviceAlarmPopupShown()
    }

    /**
     * Used as the alarm checker's result callback; only a successful outcome triggers a reload of
     * the event lists, and a failure does nothing.
     */
    fun handleAppAlarmResult(isSuccess: Boolean) {
        if (isSuccess) eventViewModel.dispatchIntent(EventBenefitTotalViewModel.Action.ImpressionReloadEvents)
    }

    fun logUiEventWithFilters(
        uiName: String,
        eventName: EventLogger.LogEvent,
        eventNameHint: String? = null,
        tabName: String? = null,
        id: Int? = null,
        index: Int? = null,
        filterType: String? = null,
        statusOption: String? = null,
        value: String? = null
    ) {
        // ui_name is always set, and each optional argument adds its key only when non-null; for
        // example id = 5 and index = 2 produce ui_name, item_id = 5 and index = 2 with no other
        // keys.
        val bundle = bundleOf("ui_name" to uiName)
        tabName?.let { bundle.putString("tab_name", it) }
        id?.let { bundle.putInt("item_id", it) }
        index?.let { bundle.putInt("index", it) }
        eventNameHint?.let { bundle.putString("event_name_hint", it) }
        filterType?.let { bundle.putString("filter_type", it) }
        statusOption?.let { bundle.putString("status_option", it) }
        value?.let { bundle.putString("value", it) }
        EventTracker.logEvent(requireContext(), eventName, bundle)
    }

    fun showBonusPointReceiveDialog(bonusPoint: Int, totalPoint: Int) {
        // Dismissing first keeps at most one bonus dialog on screen when effects from both view
        // models arrive close together.
        pointReceiveDialog?.dismiss()

        val activity = activity
        // Only an attached activity that is already finishing stops the dialog here.
        if (activity?.isFinishing == true) return

        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_SHOW, bundleOf("ui_name" to BONUS_POINT_RECEIVE_POPUP))

        // The builder gets a WeakReference, so the fragment passes the activity without handing
        // the builder a strong reference to it.
        val dialogBuilder = TreasureDialogBuilder(WeakReference(activity), bonusPoint, true)

        val message = buildAnnotatedString {
            // With totalPoint of zero or less the message is only the closing line; otherwise the
            // total line comes first with the formatted point amount made bold, followed by a
            // newline.
            if (totalPoint > 0) {
                val pointAmountText: String = getString(R.string.point_amount_P, totalPoint)
                val totalPointLine = getString(R.string.point_dialog_bottom_description_1, totalPoint)
                append(totalPointLine)
                // The span is placed by finding the separately formatted amount text inside the
                // full sentence, so both strings must render the amount identically for the bold
                // range to land on it.
                addStyle(
                    style = SpanStyle(
                        fontWeight = Typography.bold14.fontWeight.fontWeight
                    ),
                    start = totalPointLine.indexOf(pointAmountText),
                    end = totalPointLine.indexOf(pointAmountText) + pointAmountText.length
                )
                // Separates the total-points sentence from the closing line that is always
                // appended.
                append('\n')
            }

            val closingLine = getString(R.string.point_dialog_bottom_description_3)
            append(closingLine)
        }

        val dialog = dialogBuilder
            .setMessageText(message)
            .setPositiveButtonRes(R.string.move_to_use_point) { _, _, _ ->
                pointReceiveDialog?.dismiss()
                EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to BONUS_POINT_RECEIVE_POPUP_USE_POINT_BTN))
                // REORDER_TO_FRONT brings an existing instance of the main activity forward with
                // the shopping tab rather than stacking a new copy.
                val intent = mainIntent.openTab(requireContext(), MainTab.SHOPPING)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            }
            .getOrCreateDialog()

        dialog.show()
        // Stored only after show(), so the positive-button handler dismisses this same dialog.
        pointReceiveDialog = dialog
    }

    fun handleBenefitViewEvent(viewEvent: EventEffect) {
        when (viewEvent) {
            is EventEffect.ClickCoupon -> {
                logUiEventWithFilters(ACTIONBAR_COUPON_BTN, EventLogger.LogEvent.UI_CLICK)
                startActivity(createCouponBoxIntent.createIntent(requireContext(), "download"))
            }

            is EventEffect.ClickPoint -> {
                logUiEventWithFilters(ACTIONBAR_POINT_BTN, EventLogger.LogEvent.UI_CLICK)
                startActivity(createPointListIntent.createIntent(requireContext()))
            }

            is EventEffect.ClickMyEvent -> {
                logUiEventWithFilters(ACTIONBAR_MY_EVENT_BTN, EventLogger.LogEvent.UI_CLICK)
                // The last winning state is updated before the history screen opens, and
                // hasNewEvent is read from the effect itself, so the screen gets the value from
                // before that update.
                benefitViewModel.dispatchIntent(EventIntent.UpdateLastEventWinning)
                startActivity(createEventApplyHistoryIntent.createIntent(requireContext(), viewEvent.hasNewEvent).apply {
                    // SINGLE_TOP keeps a repeated tap from stacking a second history screen when
                    // one is already on top.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }

            is EventEffect.ShowBonusPointReceivedDialog -> {
                showBonusPointReceiveDialog(viewEvent.point, viewEvent.totalPoint)
            }
        }
    }

    private fun openBrazeTab(tabName: String) {
        // Impression events for a tab are forwarded to Braze under that tab name instead of
        // EventTracker.
        myBraze.trackBenefitView(requireContext(), tabName)
    }

    private fun logDeepLinkClick(deepLink: String) {
        EventTracker.logEvent(
            requireContext(), EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "valrazo_week_topbar",
                "value" to deepLink
            )
        )
    }

    private fun logDeviceAlarmConfirm() {
        EventTracker.logEvent(
            requireContext(), EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "push_setting_popup_confirm_btn",
                "value" to DEVICE
            )
        )
    }

    private fun logDeviceAlarmPopupShown() {
        EventTracker.logEvent(
            requireContext(), EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to "push_setting_popup",
                "value" to DEVICE
            )
        )
    }

    /**
     * Most branches only log; a smaller set starts screens, opens dialogs or sends actions back to
     * a view model, and ImpressionFreeTrialTitle, ImpressionEventTitle and the branches falling to
     * else do nothing.
     */
    fun handleEventViewEvent(viewEvent: EventBenefitTotalViewModel.EventBenefitTotalUiEvent) {
        when (viewEvent) {
            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.GetUserDevicePush -> {
                // Answers the view model's request with the current device push availability, read
                // synchronously from appAlarmChecker.
                eventViewModel.dispatchIntent(EventBenefitTotalViewModel.Action.SetUserDevicePush(appAlarmChecker.isAvailable()))
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.OpenDeepLink -> {
                // The link string is handed to linkManager as it arrives, with no logging here;
                // logging happens where the composable reports the click.
                linkManager.openLinkString(requireContext(), viewEvent.deepLink)
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.GoToEventContentFromFreeTrial -> {
                // Free-trial and regular events open the same detail intent but through different
                // launchers, so the result reaches a different status action.
                launchFreeTrialFromTotal(viewEvent.eventId, viewEvent.categoryId)
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.GoToEventContentFromEvent -> {
                launchEventFromTotalEvent(viewEvent.eventId, viewEvent.categoryId)
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.SnackBar -> {
                // Snack bars requested by the event list are shown by the benefit view model,
                // passing along the message, icon and key.
                benefitViewModel.dispatchIntent(
                    EventIntent.ShowSnackBar(
                        viewEvent.messageType.message,
                        viewEvent.icon,
                        viewEvent.key
                    )
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickBackEvent -> {
                // The callbacks and launcher are attached to appAlarmChecker before reset() is
                // called; the cancel path reopens the device-alarm dialog and the result path may
                // reload the event lists.
                setAppAlarmCallbacks(
                    showDeviceAlarmSettingParam = { showDeviceAlarmSettingDialog() },
                    appAlarmSettingCallbackToWebParam = { isSuccess -> handleAppAlarmResult(isSuccess) },
                    activityResultLauncherParam = appAlarmSettingLauncher
                )
                appAlarmChecker.reset()
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionTodayBenefit -> {
                logUiEvent(
                    TODAY_BENEFIT_ITEM,
                    EventLogger.LogEvent.UI_IMPRESSION,
                    id = viewEvent.id,
                    index = viewEvent.index
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickTodayBenefit -> {
                logUiEventWithFilters(
                    TODAY_BENEFIT_ITEM,
                    EventLogger.LogEvent.UI_CLICK,
                    id = viewEvent.id,
                    index = viewEvent.index
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ShowMissionBonusReceived -> {
                showBonusPointReceiveDialog(viewEvent.bonusPoint, viewEvent.totalPoint)
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionFreeTrial -> {
                logUiEvent(
                    EVENT_ITEM,
                    EventLogger.LogEvent.EVENT_IMPRESSION,
                    id = viewEvent.id,
                    index = viewEvent.index
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickFreeTrial -> {
                // Both click branches send a view log with the screen name, which is always
                // BENEFIT in this class, so the empty fallback is not reached here.
                eventDetailViewModel.dispatchIntent(
                    EventLogsIntent.SendLogsIntent(
                        viewEvent.eventId,
                        getScreenName() ?: ""
                    )
                )
                // Free-trial clicks go through the filter-capable logger, while the matching event
                // click below uses logUiEvent; with no filter arguments both build the same keys.
                logUiEventWithFilters(
                    EVENT_ITEM,
                    EventLogger.LogEvent.EVENT_VIEW,
                    id = viewEvent.eventId,
                    index = viewEvent.eventIndex
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionEvent -> {
                logUiEvent(
                    EVENT_ITEM,
                    EventLogger.LogEvent.EVENT_IMPRESSION,
                    id = viewEvent.id,
                    index = viewEvent.index
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickEvent -> {
                eventDetailViewModel.dispatchIntent(
                    EventLogsIntent.SendLogsIntent(
                        viewEvent.eventId,
                        getScreenName() ?: ""
                    )
                )
                logUiEvent(
                    EVENT_ITEM,
                    EventLogger.LogEvent.EVENT_VIEW,
                    id = viewEvent.eventId,
                    index = viewEvent.eventIndex
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionFreeTrialTitle,
            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionEventTitle -> {
                // 별도 처리 없음
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionAlarmArea -> {
                logUiEvent(
                    BENEFIT_ALERT,
                    EventLogger.LogEvent.UI_IMPRESSION,
                    value = viewEvent.value
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickReceiveAlarm -> {
                logUiEventWithFilters(
                    BENEFIT_ALERT, EventLogger.LogEvent.UI_CLICK, value = viewEvent.value
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionTotalBraze -> {
                openBrazeTab(viewEvent.tabName)
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickTodayBenefitsTitle -> {
                // Clicking the title logs the shown point amount under point_amt before opening
                // the today-benefits screen.
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to TODAY_BENEFIT_TITLE, "point_amt" to viewEvent.point
                    )
                )
                startActivity(createTodayBenefitsIntent.createIntent(requireContext()))
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionTodayBenefitsTitle -> {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_IMPRESSION,
                    bundleOf(
                        "ui_name" to TODAY_BENEFIT_TITLE, "point_amt" to viewEvent.point
                    )
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionMissionBoard -> {
                // Mission board impressions carry the completed mission count and the
                // bonus-claimed flag as extra keys, not through the shared logging helpers.
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_IMPRESSION,
                    bundleOf(
                        "ui_name" to MISSION_BOARD,
                        "completed_mission_count" to viewEvent.completedMissionCount,
                        "bonus_claimed" to viewEvent.bonusClaimed
                    )
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickFreeTrialTitle -> {
                // The ui_name is built from the constant, giving free_trial_title.
                logUiEventWithFilters("${FREE_TRIAL}_title", EventLogger.LogEvent.UI_CLICK)
                startActivity(createFreeTrialIntent.createIntent(requireContext()))
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickEventTitle -> {
                logUiEventWithFilters(EVENT_TITLE, EventLogger.LogEvent.UI_CLICK)
                startActivity(createBenefitEventIntent.create(requireContext()))
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickReceiveBonus -> {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf("ui_name" to MISSION_COMPLETE_BTN)
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ImpressionReceiveBonus -> {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_IMPRESSION,
                    bundleOf("ui_name" to MISSION_COMPLETE_BTN)
                )
            }

            is EventBenefitTotalViewModel.EventBenefitTotalUiEvent.ClickShowBenefits -> {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf("ui_name" to TODAY_BENEFIT_BTN)
                )
                startActivity(createTodayBenefitsIntent.createIntent(requireContext()))
            }

            // The banner and mission-board clicks have no handling on this tab.
            else -> Unit
        }
    }

    /**
     * Attaches the cancel callback, the result callback and the launcher to appAlarmChecker, in
     * that order, so the checker can report back to this fragment.
     */
    private fun setAppAlarmCallbacks(
        showDeviceAlarmSettingParam: () -> Unit,
        appAlarmSettingCallbackToWebParam: (Boolean) -> Unit,
        activityResultLauncherParam: ActivityResultLauncher<Intent>
    ) {
        appAlarmChecker.apply {
            setCancelCallback(showDeviceAlarmSettingParam)
            setResultCallback(appAlarmSettingCallbackToWebParam)
            registerLauncher(activityResultLauncherParam)
        }
    }

    private fun launchEventFromTotalEvent(eventId: Int, categoryId: Int) {
        // Results of this launch are routed to ChangeEventStatus by the launcher registered in
        // registerActivityResultLaunchers.
        totalEventLauncher.launch(
            eventContentIntent.createIntent(requireContext(), eventId, categoryId)
        )
    }

    private fun launchFreeTrialFromTotal(eventId: Int, categoryId: Int) {
        // Results of this launch are routed to ChangeFreeTrialEventStatus instead.
        freeTrialEventLauncher.launch(
            eventContentIntent.createIntent(requireContext(), eventId, categoryId)
        )
    }

    private fun loadEventBenefitArguments() {
        // Without the nested bundle both fields keep their old values; with it, Bundle.getInt
        // returns 0 for a missing key, so a bundle lacking tabId still yields 0 rather than null.
        arguments?.getBundle(ARG_BUNDLE_KEY)?.let { bundle ->
            tabId = bundle.getInt(TAB_ID_KEY)
            categoryId = bundle.getInt(CATEGORY_ID_KEY)
        }
    }

    private fun logUiEvent(
        uiName: String,
        eventName: EventLogger.LogEvent,
        eventNameHint: String? = null,
        tabName: String? = null,
        id: Int? = null,
        index: Int? = null,
        value: String? = null
    ) {
        // Same layout as logUiEventWithFilters without the filter_type and status_option keys.
        val bundle = bundleOf("ui_name" to uiName)
        tabName?.let { bundle.putString("tab_name", it) }
        id?.let { bundle.putInt("item_id", it) }
        index?.let { bundle.putInt("index", it) }
        eventNameHint?.let { bundle.putString("event_name_hint", it) }
        value?.let { bundle.putString("value", it) }
        EventTracker.logEvent(requireContext(), eventName, bundle)
    }

    private fun registerActivityResultLaunchers() {
        // A result is applied only when it is RESULT_OK and carries both a status and an event id;
        // for example, id 42 with a status dispatches a change for event 42, while a missing
        // status or the sentinel id is ignored.
        freeTrialEventLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val eventStatus = result.data?.getExtraCompat(
                        EVENT_STATUS_EXTRA,
                        BenefitEventInfo.EventStatus::class.java
                    )
                    // A null result intent and a missing extra both fall back to NO_EVENT_ID, so
                    // the check below treats them alike.
                    val eventId = result.data?.getIntExtra(VALRAZO_EVENT_ID_EXTRA, NO_EVENT_ID) ?: NO_EVENT_ID
                    if (eventStatus != null && eventId != NO_EVENT_ID) {
                        eventViewModel.dispatchIntent(
                            EventBenefitTotalViewModel.Action.ChangeFreeTrialEventStatus(eventId, eventStatus)
                        )
                    }
                }
            }

        // Same checks as the free-trial launcher, but dispatches ChangeEventStatus for the regular
        // event list.
        totalEventLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val eventStatus = result.data?.getExtraCompat(
                        EVENT_STATUS_EXTRA,
                        BenefitEventInfo.EventStatus::class.java
                    )
                    val eventId =
                        result.data?.getIntExtra(VALRAZO_EVENT_ID_EXTRA, NO_EVENT_ID) ?: NO_EVENT_ID
                    if (eventStatus != null && eventId != NO_EVENT_ID) {
                        eventViewModel.dispatchIntent(
                            EventBenefitTotalViewModel.Action.ChangeEventStatus(eventId, eventStatus)
                        )
                    }
                }
            }

        appAlarmSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                eventViewModel.dispatchIntent(
                    EventBenefitTotalViewModel.Action.SetUserDevicePush(
                        appAlarmChecker.isAvailable()
                    )
                )
                if (appAlarmChecker.isAvailable()) {
                    eventViewModel.dispatchIntent(EventBenefitTotalViewModel.Action.ImpressionReloadEvents)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A ComposeView is returned directly, with no layout inflation, so onViewCreated has no
        // view lookups to do.
        return ComposeView(requireContext()).apply {
            setContent {
                EventBenefitTabWithValrazoWeek(
                    viewModel = benefitViewModel,
                    eventViewModel = eventViewModel,
                    missionViewModel = missionViewModel,
                    homeViewModel = homeViewModel,
                    treasureViewModel = treasureViewModel,
                    onAttendanceRewardClick = {
                        missionViewModel.dispatchIntent(TopBarViewModel.MissionIntent.OnNavigateRewardInfo)
                    },
                    onGemClick = {
                        val intent = mainIntent.openTab(requireContext(), MainTab.EVENT_BENEFIT)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    },
                    onMissionClick = { },
                    onDeepLinkClick = { deepLink ->
                        logDeepLinkClick(deepLink)
                        eventViewModel.dispatchIntent(EventBenefitTotalViewModel.Action.OpenDeepLink(deepLink = deepLink))
                    },
                    onActionIntent = { action ->
                        missionViewModel.dispatchIntent(action)
                    },
                )
            }
        }
    }

    private fun openInitialTabScreen() {
        // Only the four listed ids start a screen; any other id does nothing, and the coupon
        // branch passes null as its argument while the point branch ignores categoryId.
        when (tabId) {
            EventBenefitTabEntity.BenefitType.POINT.id -> {
                startActivity(createTodayBenefitsIntent.createIntent(requireContext()))
            }

            EventBenefitTabEntity.BenefitType.FREE_TRIAL.id -> {
                startActivity(
                    createFreeTrialIntent.createIntent(
                        requireContext(),
                        categoryId
                    )
                )
            }

            EventBenefitTabEntity.BenefitType.EVENT.id -> {
                startActivity(
                    createBenefitEventIntent.create(
                        requireContext(),
                        categoryId
                    )
                )
            }

            EventBenefitTabEntity.BenefitType.COUPON.id -> {
                startActivity(createCouponBoxIntent.createIntent(requireContext(), null))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The visibility is read right after the dispatch, so it reflects whatever value the
        // shared LiveData holds at that moment; null counts as not visible.
        homeViewModel.dispatchIntent(ValraZoWeekAction.ShowValraZoWeek)
        val isValraZoWeekVisible = homeViewModel.valraZoWeekVisibleData.value == true
        // When the weekly section is visible the themed status bar is applied with dark icons;
        // otherwise light status bars are requested.
        requireActivity().applyStatusBarTheme(isValraZoWeekVisible)
        requireActivity().setLightStatusBars(!isValraZoWeekVisible)
    }

    override fun onDetach() {
        super.onDetach()
        // The callback is removed only when enabled; it is disabled only for the moment it
        // forwards a back press.
        if (backPressedCallback.isEnabled) {
            backPressedCallback.remove()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun refresh() {
        // Sends a scroll-to-top intent to the benefit view model.
        benefitViewModel.dispatchIntent(EventIntent.ClickScrollTop)
    }

    override fun onDeepLink(subTabPosition: Int?) {
        // Arguments are read again so that a deep link that replaced them opens its sub-screen.
        // This is skipped unless the fragment is at least started; subTabPosition is not consulted.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            loadEventBenefitArguments()
            openInitialTabScreen()
        }
    }
}
