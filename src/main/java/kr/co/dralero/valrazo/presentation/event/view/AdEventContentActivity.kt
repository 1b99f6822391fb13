/*
 * Shows one ad event's content screen. onCreate checks for a stored user, registers a local
 * broadcast receiver, sets up the toolbar share button and the list spacing, then loads the launch
 * intent into the view model and starts observing it. Each eventDetail emission rebuilds the list
 * with a fresh adapter, and applyStatus emissions choose between opening the apply screen, showing
 * a closed message, or asking the view model to apply. A broadcast about this event's status
 * triggers a refetch, onNewIntent repeats the intent handling, and sharing runs through a link
 * callback that ends in the system share sheet or a toast.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import brand.Brand
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityAdEventContentBinding
import app.accuse.ContentInsetDecoration
import app.deeplink.LinkSharer
import app.deeplink.ShareIntentBuilder
import dialog.ExitConfirmDialog
import event.AdEventContent
import event.EventStatus
import event.Prize
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventContentViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.util.showConfirmDialogById
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.ColorIntentFactory
import app.navigation.EventIntentFactory
import app.navigation.ProductDetailIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.storage2.LongCache

@AndroidEntryPoint
class AdEventContentActivity : Hilt_AdEventContentActivity() {

    /**
     * Builds this screen's launch intent. The four extra keys are the ones handleIntent reads
     * back, so both sides must change together or the view model falls back to its defaults.
     */
    class AdEventIntentCreator @Inject constructor() : EventIntentFactory {
        override fun createIntent(
            context: Context,
            adId: Int,
            creativeId: Int?,
            tracking_id: String?,
            send_ad_view_log_possible: Boolean // 광고뷰 로그를 보내야하는지
        ): Intent {
            return Intent(context, AdEventContentActivity::class.java).apply {
                putExtra(AD_ID, adId)
                putExtra(CREATIVE_ID, creativeId)
                putExtra(TRACKING_ID, tracking_id)
                putExtra(SEND_AD_VIEW_LOG_POSSIBLE, send_ad_view_log_possible)
            }
        }
    }

    @Inject lateinit var adEventOneLink: LinkSharer
    @Inject lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    @Inject lateinit var createBrandIntent: ColorIntentFactory
    @Inject lateinit var createApplyEventIntent: ProductDetailIntentFactory
    @Inject lateinit var shareOSMessage: ShareIntentBuilder
    @Inject lateinit var braze: BrazeEventTracker
    /**
     * Holds a timestamp. It is written when isLoading turns true and read in onCreate to pass to
     * checkParticipation.
     */
    @Inject lateinit var eventNoticeConfirmTime: LongCache

    companion object {
        // intent parameter keys
        const val AD_ID = "adId"
        const val CREATIVE_ID = "creativeId"
        const val TRACKING_ID = "tracking_id"
        const val SEND_AD_VIEW_LOG_POSSIBLE = "send_ad_view_log_possible"

        /**
         * Values for the "ui_name", "event_name_hint" and "item_type" entries of the analytics
         * bundles built below.
         */
        const val ACTIONBAR_SHARE_BTN = "actionbar_share_btn"
        const val EVENT_AD_BRAND_BTN = "event_ad_brand_btn"
        const val EVENT_AD_BRAND_VIEW = "event_ad_brand_view"
        const val EVENT_AD_PRODUCT_BTN = "event_ad_product_btn"
        const val PRODUCT = "product"
        const val EVENT_AD_APPLY_BTN = "event_ad_apply_btn"
        const val EVENT_AD_APPLY_BEGIN = "event_ad_apply_begin"
        const val EVENT_AD_APPLY_INFO_BTN = "event_ad_apply_info_btn"
        const val EVENT_AD_APPLY_RESULT_BTN = "event_ad_apply_result_btn"
    }

    /**
     * Holds the adapter most recently built by setupContentList; each new detail replaces it.
     */
    private var adapter: AdEventContentAdapter? = null
    /**
     * Set when the receiver triggers a refetch and cleared when the next eventDetail arrives.
     */
    private var refreshRequired = false
    /**
     * Inflated on first access, either by setContentView in onCreate or by the toolbar getter. It
     * gets a lifecycle owner so the layout's bound view model LiveData updates the views.
     */
    private val binding: ActivityAdEventContentBinding by lazy {
        val viewBinding = ActivityAdEventContentBinding.inflate(layoutInflater, null, false)
        return@lazy viewBinding.apply{
            setLifecycleOwner(this@AdEventContentActivity)
            eventViewModel = viewModel
        }
    }
    private val viewModel: AdEventContentViewModel by viewModels()

    /**
     * Acts only on "intent_event_changed" and refetches only when the broadcast's "index" matches
     * the current detail id and its "status" differs from the loaded one. For example, with event
     * 12 loaded as OPEN, index 12 with APPLIED refetches, while index 13, or index 12 with OPEN,
     * does nothing. A missing index reads as 0.
     */
    private val eventChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.takeIf { "intent_event_changed" == it.action }?.let {
                val eventId = it.getIntExtra("index", 0)
                val eventStatus = it.getSerializableExtra("status") as EventStatus
                viewModel.getDetailId()?.let { detailId ->
                    if (detailId == eventId && viewModel.eventDetail.value?.status != eventStatus) {
                        viewModel.fetchEventDetail()
                        refreshRequired = true
                    }
                }
            }
        }
    }

    /**
     * Separate from loadingSpinner: this dialog only covers share link generation, so dismissing
     * one never closes the other.
     */
    private val progressSpinner: LoadingProgressDialog by lazy {
        LoadingProgressDialog.create(this)
    }
    private val loadingSpinner: LoadingProgressDialog by lazy {
        LoadingProgressDialog.create(this)
    }

    /**
     * Each callback moves to the UI thread before touching the dialog. It dismisses progress first
     * and then skips the share sheet or toast if the activity is finishing.
     */
    private val shareLinkListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            runOnUiThread {
                dismissProgress()
                if (!isFinishing) {
                    startActivity(shareOSMessage.buildIntent(link, getString(R.string.event_share_message)))
                }
            }
        }

        override fun onResponseError(fail: String) {
            runOnUiThread {
                dismissProgress()
                if (!isFinishing) {
                    Toast.makeText(this@AdEventContentActivity, fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override val toolbar: Toolbar get() {
        return binding.toolbarWrapper.getToolbar()
    }

    /**
     * Copies the extras into the view model with defaults of 0, 0, null and true, so an intent
     * without SEND_AD_VIEW_LOG_POSSIBLE still logs an ad view. It then starts the fetch whose
     * result reaches the eventDetail observer. The AppsFlyer event below is sent on every call,
     * even with a null intent.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            viewModel.eventId = it.getIntExtra(AD_ID, 0)
            viewModel.limit = it.getIntExtra(CREATIVE_ID, 0)
            viewModel.pageToken = it.getStringExtra(TRACKING_ID)
            viewModel.isSubmitting = it.getBooleanExtra(SEND_AD_VIEW_LOG_POSSIBLE, true)
            viewModel.fetchEventDetail()
            screenName = "event_ad"
            extras = bundleOf("screen_item_id" to viewModel.eventId)
        }

        AppsFlyerLib.getInstance().logEvent(this, "view_valrazo_event", null)
    }

    /**
     * Guarded by isShowing, so the callbacks, shareCampaign and onDestroy can each call it without
     * double dismissal. Reading progressSpinner creates the dialog on first use.
     */
    private fun dismissProgress() {
        if (isProgressShowing()) {
            progressSpinner.dismiss()
        }
    }

    private fun isProgressShowing(): Boolean {
        return progressSpinner.isShowing
    }

    /**
     * Skipped while finishing, so no dialog opens on a window that is going away.
     */
    private fun showProgress() {
        if (!isFinishing) {
            progressSpinner.show()
        }
    }

    private fun observeViewModel() {
        // Drives the full-screen loading dialog, which is independent of the share progress
        // dialog.
        viewModel.loadingState.observe(this) {
            if (it) {
                loadingSpinner.show()
            } else {
                loadingSpinner.dismiss()
            }
        }
        viewModel.errorState.observe(this) {
            // Only a LoadErrorIntent shows the exit dialog; any other content is ignored.
            val intent = it.content
            if (intent is AdEventContentViewModel.LoadErrorIntent) {
                ExitConfirmDialog(this)
                    .setMessage(getString(R.string.data_receive_fail))
                    .create().show()
            }
        }
        viewModel.eventDetail.observe(this) {
            // logAdView sends at most once per intent because it clears viewModel.isSubmitting, so
            // refetches from the broadcast receiver do not log again.
            logAdView(it.creative?.index)
            setupContentList(it)
            refreshRequired = false
        }
        // Each time loading starts, the current time is stored. A later onCreate passes that
        // stored value to checkParticipation.
        viewModel.isLoading.observe(this) {
            if (it) {
                eventNoticeConfirmTime.setTimestamp(System.currentTimeMillis())
            }
        }
        // Ignored until the view model has a detail id. The status is logged before it is
        // dispatched, so every branch, CLOSED included, goes through logEventStatus.
        viewModel.applyStatus.observe(this) { event ->
            viewModel.getDetailId()?.let {
                (event.content as EventStatus?)?.let { status ->
                    logEventStatus(status)
                    when (status) {
                        EventStatus.OPEN -> {
                            // An OPEN status is not enough on its own: canApply is checked against
                            // the current time, and a closed window only shows a message.
                            if (!viewModel.canApply(System.currentTimeMillis())) {
                                showConfirmDialogById(R.string.event_apply_closed_message)
                            } else {
                                openApplyEvent()
                            }
                        }
                        EventStatus.APPLIED -> openApplyEvent()
                        // Both announced states go back to the view model instead of opening a
                        // screen.
                        EventStatus.ANNOUNCED, EventStatus.ANNOUNCED_CLOSED -> {
                            viewModel.applyToEvent()
                        }
                        EventStatus.CLOSED -> {}
                    }
                }
            }
        }

        // Each emission opens a new winner dialog.
        viewModel.winnerItem.observe(this) {
            EventWinnerDialog(
                context = this@AdEventContentActivity,
                eventWinner = it,
            ).show()
        }
    }

    /**
     * Does nothing without a detail id. Otherwise it passes the creative id that came in through
     * the intent.
     */
    private fun openApplyEvent() {
        (viewModel.getDetailId())?.let {
            startActivity(
                createApplyEventIntent.openProductDetail(this, it, viewModel.limit)
            )
        }
    }

    /**
     * Every call builds a new adapter. The addViewInfo order fixes the row order: creative,
     * content info, prize info, one row per detail image URL, then the notice image. With 3 detail
     * URLs that makes 7 rows.
     */
    private fun setupContentList(eventContent: AdEventContent) {
        binding.eventContentList.run {
            adapter = AdEventContentAdapter(
                eventContent,
                brandClickListener = object : AdEventContentAdapter.BrandClickListener {
                    // Logs a brand view with the brand id, then opens that brand's screen.
                    override fun onBrandClick(brand: Brand) {
                        logEvent(
                            LogEvent.BRAND_VIEW,
                            bundleOf(
                                "ui_name" to EVENT_AD_BRAND_BTN,
                                "item_id" to brand.id,
                                "event_name_hint" to EVENT_AD_BRAND_VIEW
                            )
                        )
                        startActivity(createBrandIntent.openColor(this@AdEventContentActivity, brand.id))
                    }
                },
                prizeItemClickListener = object : PrizeClickListener {
                    // Logs the product click with the row index the adapter supplies, which may be
                    // null, then opens the prize's product screen.
                    override fun onPrizeClick(prize: Prize, index:Int?) {
                        logEvent(
                            LogEvent.PRODUCT_CLICK,
                            bundleOf(
                                "ui_name" to EVENT_AD_PRODUCT_BTN,
                                "item_id" to prize.id,
                                "item_type" to PRODUCT,
                                "index" to index
                            )
                        )
                        startActivity(
                            createProductDetailIntent.openProductList(
                                this@AdEventContentActivity, prize.id
                            )
                        )
                    }
                }
            ).apply {
                addViewInfo(AdEventContentAdapter.AdEventItemType.EVENT_CREATIVE)
                addViewInfo(AdEventContentAdapter.AdEventItemType.EVENT_CONTENT_INFO)
                addViewInfo(AdEventContentAdapter.AdEventItemType.EVENT_PRIZE_INFO)
                repeat(eventContent.detailImageUrls.size) {
                    addViewInfo(AdEventContentAdapter.AdEventItemType.EVENT_DETAIL_IMAGE)
                }
                addViewInfo(AdEventContentAdapter.AdEventItemType.EVENT_NOTICE_IMAGE)
                // Inside run, the bare adapter assignment above sets the list's adapter, and this
                // line also keeps it in the activity field.
                this@AdEventContentActivity.adapter = this
            }
        }

    }

    /**
     * OPEN and APPLIED share the begin hint but use different button names. ANNOUNCED logs the
     * result button without a hint, and ANNOUNCED_CLOSED and CLOSED log nothing.
     */
    private fun logEventStatus(eventStatus: EventStatus) {
        when (eventStatus) {
            EventStatus.OPEN -> {
                logEvent(
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to EVENT_AD_APPLY_BTN,
                        "item_id" to viewModel.eventId,
                        "event_name_hint" to EVENT_AD_APPLY_BEGIN
                    )
                )
            }
            EventStatus.APPLIED -> {
                logEvent(
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to EVENT_AD_APPLY_INFO_BTN,
                        "item_id" to viewModel.eventId,
                        "event_name_hint" to EVENT_AD_APPLY_BEGIN
                    )
                )
            }
            EventStatus.ANNOUNCED -> {
                logEvent(
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to EVENT_AD_APPLY_RESULT_BTN,
                        "item_id" to viewModel.eventId
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * The default comes from the intent's creative id, but the eventDetail observer passes the
     * loaded creative's index instead.
     */
    private fun logAdView(creativeId: Int? = viewModel.limit) {
        if (viewModel.isSubmitting) {
            EventTracker.logEvent(
                this@AdEventContentActivity,
                LogEvent.EVENT_AD_VIEW,
                bundleOf(
                    "item_id" to viewModel.eventId,
                    "creative_id" to creativeId,
                    "tracking_id" to viewModel.pageToken
                )
            )
            viewModel.isSubmitting = false
        }
    }

    /**
     * Public pass-through that attaches this activity as the context for EventTracker.
     */
    fun logEvent(eventName: LogEvent, eventParams: Bundle?) {
        EventTracker.logEvent(this, eventName, eventParams)
    }

    /**
     * Needs an event id above 0 and a non-null creative id. Otherwise it closes the progress
     * dialog the share button opened and sends nothing. A missing title or cover image is sent as
     * an empty string. The link comes back through shareLinkListener.
     */
    private fun shareCampaign() {
        val detailIdNull = viewModel.eventId?.takeIf { it > 0 }
        if (detailIdNull == null || viewModel.limit == null) {
            dismissProgress()
        }
        detailIdNull?.let { detailId ->
            viewModel.limit?.let { creativeId ->
                adEventOneLink.send(
                    this,
                    detailId,
                    creativeId,
                    getString(R.string.event_share_campaign),
                    viewModel.eventDetail.value?.title ?: "",
                    viewModel.eventDetail.value?.creative?.coverImageUrl ?: "",
                    getString(R.string.event_share_description),
                    shareLinkListener
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()

        // Returning here leaves out the receiver, the toolbar, intent handling and observers, so
        // the screen shows only this dialog.
        if (viewModel.getUser() == null) {
            ExitConfirmDialog(this)
                .setMessage("사용자의 정보가 저장되어 있지 않습니다. 다시 로그인해 주세요.")
                .create().show()
            return
        }

        viewModel.checkParticipation(eventNoticeConfirmTime.get())

        // Registered with LocalBroadcastManager, so only broadcasts from inside this app reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            eventChangedReceiver, IntentFilter("intent_event_changed"))
        binding.toolbarWrapper.run {
            setTitle(R.string.event_title)
            setBackButton()
            addActionButton(CustomToolbarWrapper.ToolbarButton.SHARE) {
                braze.trackEventShare(this@AdEventContentActivity, viewModel.eventId)
                logEvent(
                    LogEvent.EVENT_AD_SHARE,
                    bundleOf(
                        "ui_name" to ACTIONBAR_SHARE_BTN,
                        "item_id" to viewModel.eventId,
                        "event_name_hint" to "click_share_btn"
                    )
                )
                // Braze and analytics run on every tap, but a new link request starts only when no
                // share progress is showing, so taps during generation do not stack requests.
                if (!isProgressShowing()) {
                    showProgress()
                    shareCampaign()
                }
            }
        }
        // Adds a 6 dp gap between rows; the first row (the cover) and the last take the zero inset
        // instead.
        binding.eventContentList.addItemDecoration(
            ContentInsetDecoration(
                Rect(0, 0, 0,0),
                dpToPixelInt(this, 6),
                insetFirstItem = true
            )
        )

        // handleIntent must come after the receiver and toolbar setup. Observers attach afterward,
        // and LiveData still delivers the latest value to them.
        handleIntent(intent)
        observeViewModel()
    }

    override fun onDestroy() {
        // Closes the share progress dialog before the activity's window goes away.
        dismissProgress()
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventChangedReceiver)
    }

    /**
     * A reused activity reloads everything from the new intent, including the ad view flag, so the
     * new intent can log its own ad view.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
