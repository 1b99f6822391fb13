/*
 * Shows the winner screen for an ad event. It reads an ad id from the launching Intent, stores it
 * on the view model and then starts loading the event. Each event emission builds an
 * EventContentAdapter with a fixed section order and click handlers that log analytics and then
 * start other screens. Message emissions carry a link string that is opened through
 * InternalLinkManager. Error emissions show one of two alerts. The nested intent factory and
 * readAdId share the AD_ID extra key. The binding adapter fills a LinearLayout with one TextView
 * per prize line.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AdEventWinnerBinding
import event.AdEventWinnerContent
import event.Prize
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.view.EventContentAdapter.ViewType
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventWinnerViewModel
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.util.showAlertById
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import app.navigation.ArticleIntentFactory
import app.navigation.ChallengeIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.TagIntentFactory
import app.screen.MviBaseViewModel

@AndroidEntryPoint
class AdEventWinnerActivity : AbstractAdEventWinnerActivity() {

    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView or through
     * the toolbar getter, whichever runs first.
     */
    val binding: AdEventWinnerBinding by lazy { AdEventWinnerBinding.inflate(layoutInflater) }
    /**
     * Defaults to EVENT_AD_WIN until it is replaced, and null is allowed.
     */
    override var screenName: String? = EVENT_AD_WIN

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    @Inject
    lateinit var createQuestionIntent: ChallengeIntentFactory
    @Inject
    lateinit var createProductStoryIntent: TagIntentFactory
    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    val viewModel by viewModels<AdEventWinnerViewModel>()

    // Spacing below each section, except the last two
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Converts 6 dp to pixels again for every item measured.
            val bottomSpace = this@AdEventWinnerActivity.dpToPixelInt(6).toInt()
            val position = parent.getChildAdapterPosition(view)
            outRect.left = 0
            outRect.top = 0
            outRect.right = 0

            // Compares the adapter position with ViewType index values, so the spacing is right
            // only while the list order in bindContent matches those indices. A view with no
            // adapter position matches neither case and gets the normal bottom space.
            if (position == ViewType.PRIZE_CHECK_INFO.index
                || position == ViewType.WINNER_NOTICE.index
            ) {
                outRect.bottom = 0
            } else {
                outRect.bottom = bottomSpace
            }
        }
    }

    /**
     * Reading this builds the binding if it has not been inflated yet.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root
            .applyInsetsPadding()

        binding.toolbar.apply {
            setTitle(R.string.adeventwinner_title)
            setBackButton()
        }

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        // Must run before loadEvent below, because the view model loads using adId.
        readAdId(intent)

        binding.winnerInfoList.apply {
            addItemDecoration(itemDecoration)
        }

        initViewAction()

        viewModel.loadEvent()
    }

    private fun readAdId(intent: Intent?) {
        // A null Intent or a missing extra both leave adId as 0.
        val adId = intent?.getIntExtra(AD_ID, 0) ?: 0

        viewModel.adId = adId
    }

    private fun initViewAction() {
        // Every emission rebuilds the whole adapter and registers a fresh impression listener, so
        // reloading replaces the list instead of appending to it.
        viewModel.event.observe(this, Observer { data ->
            bindImpression(data.isTypeTwo)
            bindContent(data)
        })

        viewModel.message.observe(this, Observer { linkUrl ->
            viewModel.resubmissionAllowed?.let {
                logEvent(
                    LogEvent.UI_CLICK, bundleOf(
                        "ui_name" to if (it) EVENT_AD_MISSION_EDIT_BTN else EVENT_AD_MISSION_START_BTN,
                        "item_id" to viewModel.adId,
                        "event_name_hint" to EVENT_AD_REVIEW_WRITE_VIEW,
                    )
                )
            }

            internalLinkManager.openLinkString(this, linkUrl)
        })

        // getContentIfNotHandled makes each error show once. Error types other than the two
        // listed, and already handled events, show nothing.
        viewModel.errorState.observe(this, Observer { error ->
            when (error.getContentIfNotHandled()) {
                is MviBaseViewModel.GenericError -> showDataReceiveFailAlert()
                is AdEventWinnerViewModel.MissionErrorEffect -> showAlertById(R.string.adevent_invaliduser)
            }
        })
    }

    private fun logEvent(event: LogEvent, params: Bundle) {
        EventTracker.logEvent(this, event, params)
    }

    /**
     * Called with the event's isTypeTwo flag, so true is logged as a survey and false as a review
     * write.
     */
    fun bindImpression(isSurvey: Boolean) {
        binding.root.apply {
            setImpressionListener {
                val params = bundleOf(
                    "ui_name" to EVENT_INFORMATION,
                    "item_id" to viewModel.adId,
                    "item_type" to if (isSurvey) SURVEY else REVIEW_WRITE,
                )
                EventTracker.logEvent(this@AdEventWinnerActivity, LogEvent.UI_IMPRESSION, params)
            }
        }
    }

    fun bindContent(content: AdEventWinnerContent) {
        // If getUserToken returns null, this throws inside the LiveData observer.
        val nickName = viewModel.getUserToken() ?: throw IllegalStateException("user nickname is null")
        val adapter = EventContentAdapter(
            content = content,
            userNickname = nickName,
            prizeClickListener = object : PrizeClickListener {
                override fun onPrizeClick(prize: Prize, position: Int?) {
                    logEvent(
                        LogEvent.PRODUCT_CLICK, bundleOf(
                            "ui_name" to EVENT_AD_WIN_PRODUCT_BTN,
                            "item_id" to prize.id,
                            "item_type" to PRODUCT,
                        )
                    )
                    // Logs the product click first, then opens the product screen for the same
                    // prize id.
                    openProductDetail(prize.id)
                }
            },
            productStoryClickListener = {
                logEvent(
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to EVENT_AD_PRODUCT_HISTORY,
                        "item_id" to viewModel.adId,
                    )
                )
                startActivity(createProductStoryIntent.openTags(this, it))
            },
            copyClickListener = { copyTrackingNumber() },
            questionClickListener = {
                logEvent(
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to ASK_BTN,
                        "event_name_hint" to ASK_BEGIN
                    )
                )
                startActivity(createQuestionIntent.createIntent(this))
            }
        )
        // Seven sections in this order. The positions of the last two must match their ViewType
        // indices for the item decoration.
        adapter.items = listOf(
            ViewType.CREATIVE,
            ViewType.EVENT_INFO,
            ViewType.PRIZE_INFO,
            ViewType.ADDRESS_INFO,
            ViewType.SHIPPING_INFO,
            ViewType.PRIZE_CHECK_INFO,
            ViewType.WINNER_NOTICE
        )
        // Replacing the adapter discards the previous one and its listeners.
        binding.winnerInfoList.adapter = adapter
    }

    fun copyTrackingNumber() {
        // Dashes are removed before copying, so "1234-5678" becomes "12345678". A missing event,
        // shipping info or tracking number gives null, and nothing is copied.
        val trackingCode = viewModel.event.value?.shippingInfo?.trackingNumber
            ?.replace("-", "")

        trackingCode?.let { ClipData.newPlainText("trackingNumber", it) }?.let {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(it)
        }

        // The toast appears even when nothing was copied.
        ToastUtils.showToast(this, R.string.adeventwinner_copy_trackingnumber)
    }

    /**
     * Used by the prize click handler with the prize id.
     */
    fun openProductDetail(productId: Int) {
        startActivity(createProductDetailIntent.openProductList(this,
            productId = productId))
    }

    /**
     * Builds the Intent that launches this screen. The id is stored under AD_ID, which readAdId
     * reads back.
     */
    class AdEventIntentFactory @Inject constructor() : ArticleIntentFactory {
        override fun createIntent(context: Context, adId: Int) =
            Intent(context, AdEventWinnerActivity::class.java).apply {
                putExtra(AD_ID, adId)
            }
    }

    companion object {
        const val ASK_BEGIN = "ask_begin"
        const val EVENT_AD_WIN_PRODUCT_BTN = "event_ad_win_product_btn"
        const val PRODUCT = "product"
        const val EVENT_AD_REVIEW_WRITE_VIEW = "event_ad_review_write_view"
        const val REVIEW_WRITE = "review_write"
        const val SURVEY = "survey"
        const val EVENT_INFORMATION = "event_information"
        /**
         * Intent extra key. The other constants are analytics names and values.
         */
        const val AD_ID = "adId"
        const val EVENT_AD_WIN = "event_ad_win"
        const val EVENT_AD_MISSION_START_BTN = "event_ad_mission_start_btn"
        const val EVENT_AD_MISSION_EDIT_BTN = "event_ad_mission_edit_btn"
        const val EVENT_AD_PRODUCT_HISTORY = "event_ad_product_history"
        const val ASK_BTN = "ask_btn"

        /**
         * Used from layouts through the prizeContents attribute, with one string per prize line.
         */
        @BindingAdapter("prizeContents")
        @JvmStatic
        fun bindPrizeContents(layout: LinearLayout, contents: List<String>) {
            val context = layout.context
            // Clears earlier children so rebinding does not duplicate lines.
            layout.removeAllViews()

            contents.forEachIndexed { index, content ->
                TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    text = content
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    letterSpacing = -0.02f

                    setTextColor(ContextCompat.getColor(context, R.color.gray4))

                    // Only lines after the first get an 8 dp top padding, keeping the view's
                    // existing left, right and bottom padding. For three lines the first has no
                    // extra gap and the other two do. An empty list adds no views.
                    if (index != contents.indices.first) {
                        val paddingTop = context.dpToPixelInt(8).toInt()
                        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                    }

                    layout.addView(this)
                }
            }
        }
    }
}
