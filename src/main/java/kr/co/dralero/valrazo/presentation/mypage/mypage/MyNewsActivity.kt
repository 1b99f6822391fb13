/*
 * Shows the user's news feed as a paged list, sends each tapped entry to the screen that matches
 * its type, and logs analytics events along the way. onCreate sets up the toolbar and list,
 * registers the LiveData observers, then asks MyNewsViewModel for the first page at offset 0. A
 * scroll listener asks for the next page, using the current item count as the offset. Each page is
 * appended to the adapter until an empty page turns canLoadMore off for good. Taps reach
 * onItemClick with the entity and its row; most types start an activity directly, but REVIEW_BLIND
 * goes through the view model and the myNews observer opens the write screen when the result
 * arrives.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMyNewsBinding
import app.databinding.MyNewsBinding
import app.screen.MviBaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.pow
import app.model5.TypedItem as MyNewsEntity
import app.model5.NoticeType
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventLogsViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.SyroVoReadViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyNewsViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.WelcomeIntentFactory as CreateIntent
import app.navigation.BrandIntentFactory as CreatePointListIntent
import app.navigation.ProductRequestHistoryActivityIntentFactory as CreateProductRequestHistoryIntent
import app.navigation.ShareIntents as CreateReviewWriteIntent
import app.navigation.SearchIntentFactory as EventContentIntentFactory
import app.navigation.ImageViewerIntents as HwaHaePlusContentIntentFactory
import app.navigation.ProductDetailIntents as ProductDetailIntentFactory
import app.navigation.ProductDetailActivityIntentFactory as ProductListIntents
import app.navigation.AskListActivityIntentFactory

@AndroidEntryPoint
class MyNewsActivity : BaseMyNewsActivity() {

    /**
     * Hilt fills these factories during super.onCreate, so they are ready before onItemClick can
     * run; onItemClick uses each one to build the intent for one or more news types.
     */
    @Inject
    lateinit var createAskListIntent: AskListActivityIntentFactory

    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntentFactory

    @Inject
    lateinit var createReviewWriteIntent: CreateReviewWriteIntent

    @Inject
    lateinit var createProductDetailIntent: ProductListIntents

    @Inject
    lateinit var createLorleZoContentIntent: HwaHaePlusContentIntentFactory

    @Inject
    lateinit var createProductRequestHistoryIntent: CreateProductRequestHistoryIntent

    @Inject
    lateinit var createPointListIntent: CreatePointListIntent

    @Inject
    lateinit var eventContentIntent: EventContentIntentFactory

    /**
     * Stays null until the first loading signal creates it; later signals reuse the same dialog.
     */
    private var loadingDialog: LoadingProgressDialog? = null

    /**
     * viewModels() scopes these to this activity and creates each one on first access, so they
     * survive configuration changes.
     */
    private val eventViewModel: EventLogsViewModel by viewModels()
    private val lorleZoViewModel: SyroVoReadViewModel by viewModels()
    private val homeViewModel: TopBarViewModel by viewModels()
    override var screenName: String? = "mynews_list"
    private val myNewsViewModel: MyNewsViewModel by viewModels()
    /**
     * Lazy, so the first read in onCreate inflates the layout; the toolbar getter reads it too.
     * Setting lifecycleOwner lets LiveData-backed bindings in the layout update themselves.
     */
    private val binding by lazy { ActivityMyNewsBinding.inflateView(layoutInflater).also { it.lifecycleOwner = this } }
    /**
     * The adapter calls back into onItemClick with the tapped entity and its adapter position.
     */
    private val adapter by lazy { MyNewsAdapter(::onItemClick) }
    /**
     * Cleared by the reviews observer when a page comes back empty and never set back, so the
     * scroll listener stops asking for more pages.
     */
    private var canLoadMore = true

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    /**
     * Chooses the action from the entity's type. Most branches log an event only when the entity's
     * selected flag is already true at tap time. Most navigations add
     * FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance of the target activity in the task
     * is brought forward instead of a new one being stacked; GOODS_REVIEW and GOODS_REVIEW_VALID
     * start without it.
     */
    private fun onItemClick(myNews: MyNewsEntity, position: Int) {
        val rank = myNews.rank
        val description = myNews.description

        when (myNews.type) {
            NoticeType.NOTICE -> {
                if (myNews.selected) {
                    logEvent(this, EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "notice"))
                }

                // A notice with a blank or missing description has nothing to expand. Otherwise
                // the selected flag is flipped on the shared entity and the row is rebound, so
                // ViewHolder.bind shows the new state.
                if (!description.isNullOrBlank()) {
                    myNews.selected = !myNews.selected
                    adapter.notifyItemChanged(position)
                }
            }
            NoticeType.FOLLOWEE_REVIEW -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.REVIEW_VIEW,
                        bundleOf("ui_name" to "following_review", "item_id" to rank)
                    )
                }

                // Zero or a negative rank opens nothing.
                if (rank > 0) {
                    startActivity(
                        createReviewDetailIntent.createIntent(this, rank)
                            .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                    )
                }
            }
            NoticeType.REVIEW_COMMENT -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.REVIEW_VIEW,
                        bundleOf("ui_name" to "review_comment", "item_id" to myNews.count)
                    )
                }

                // Unlike REVIEW_REPLY, this branch has no guard and always starts the review
                // screen with count and rank.
                startActivity(
                    createReviewDetailIntent.createIntent(this, myNews.count, rank)
                        .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                )
            }
            NoticeType.REVIEW_REPLY -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.REVIEW_VIEW,
                        bundleOf("ui_name" to "review_reply", "item_id" to myNews.count)
                    )
                }

                // Zero or a negative count opens nothing.
                if (myNews.count > 0) {
                    startActivity(
                        createReviewDetailIntent.createIntent(this, myNews.count, rank)
                            .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                    )
                }
            }
            NoticeType.LORLEZO_REPLY -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.CONTENT_VIEW,
                        bundleOf("ui_name" to "content_reply", "item_id" to myNews.count)
                    )
                }

                // The Select intent is dispatched before the content screen starts.
                lorleZoViewModel.dispatch(SyroVoReadViewModel.SyroVoReadIntent.Select(myNews.count))

                startActivity(
                    createLorleZoContentIntent.createIntent(this, myNews.count, rank)
                        .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                )
            }
            NoticeType.VALRAZO_EVENT_REPLY -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.EVENT_VIEW,
                        bundleOf("ui_name" to "event_reply", "item_id" to myNews.count)
                    )
                }

                // The log intent is sent with LOG_MYNEWS as its source tag before the event screen
                // opens.
                eventViewModel.dispatchIntent(EventLogsViewModel.EventLogsIntent.SendLogsIntent(myNews.count, LOG_MYNEWS))

                startActivity(
                    eventContentIntent.createIntent(this, myNews.count, rank)
                        .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                )
            }
            NoticeType.PRODUCT_REQUEST -> {
                // Rank 0 opens the request history screen; any other rank opens the product screen
                // keyed by description. ViewHolder.bind uses the same rank == 0 test to choose the
                // failed-request icon.
                if (rank == 0) {
                    startActivity(
                        createProductRequestHistoryIntent.createIntent(this)
                            .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                    )
                } else {
                    if (myNews.selected) {
                        logEvent(
                            this,
                            EventLogger.LogEvent.PRODUCT_CLICK,
                            bundleOf("ui_name" to "product_request", "item_type" to "product", "item_id" to description)
                        )
                    }

                    // A null description starts nothing.
                    description?.let {
                        startActivity(
                            createProductDetailIntent.openCategory(this, it)
                                .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                        )
                    }
                }
            }
            NoticeType.REVIEW_BLIND -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.REVIEW_WRITE_BEGIN,
                        bundleOf("ui_name" to "review_blind", "review_id" to rank)
                    )
                }

                // Nothing starts here. The loading flag shows the dialog, and setCount hands the
                // rank to the view model; the myNews observer later clears loading and either
                // opens the write screen or shows an alert.
                myNewsViewModel.setLoading(true)
                myNewsViewModel.setCount(rank)
            }
            NoticeType.GOODS_QNA_RESPONSE -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.PRODUCT_CLICK,
                        bundleOf("ui_name" to "goods_qna_response", "item_type" to "goods", "item_id" to description)
                    )
                }

                // The description is parsed as an Int for the ask-list screen; a null description
                // skips navigation.
                description?.toInt()?.let {
                    startActivity(
                        createAskListIntent.openReview(this, it).apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                    )
                }
            }
            NoticeType.GOODS_REVIEW -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.REVIEW_WRITE_BEGIN,
                        bundleOf("ui_name" to "goods_review", "item_id" to description)
                    )
                }

                // The description is passed through as the encryptedProductId argument.
                startActivity(createReviewWriteIntent.buildIntent(this, encryptedProductId = description))
            }
            NoticeType.GOODS_REVIEW_VALID -> {
                if (myNews.selected) {
                    logEvent(
                        this,
                        EventLogger.LogEvent.UI_CLICK,
                        bundleOf("event_name_hint" to "point_list_view", "ui_name" to "goods_review_valid")
                    )
                }

                startActivity(createPointListIntent.createIntent(this))
            }
            // Coupons are still drawn by ViewHolder.bind but do nothing when tapped.
            NoticeType.COUPON -> {
                // do nothing
            }
        }
    }

    /**
     * All observers are bound to this activity's lifecycle. onCreate calls this before the first
     * fetch.
     */
    private fun observeViewModel() {
        myNewsViewModel.run {
            loading.observe(this@MyNewsActivity) { isLoading ->
                if (isLoading) {
                    // The first true value creates the dialog; later true values call show() on
                    // the stored instance.
                    loadingDialog?.show() ?: run {
                        loadingDialog = LoadingProgressDialog.create(this@MyNewsActivity)
                    }
                } else {
                    loadingDialog?.dismiss()
                }
            }

            errorState.observe(this@MyNewsActivity) { errorState ->
                val resultError = errorState.content

                // Only GenericError shows the failure dialog; other error contents are ignored
                // here.
                if (resultError is MviBaseViewModel.GenericError) {
                    this@MyNewsActivity.showDataReceiveFailDialog()
                }
            }

            reviews.observe(this@MyNewsActivity) {
                // A non-empty page is appended after the existing rows. An empty page turns paging
                // off instead.
                if (it.isNotEmpty()) adapter.addItems(it) else canLoadMore = false
            }

            user.observe(this@MyNewsActivity) { user ->
                user?.nickName?.let { adapter.nickname = it }
            }

            myNews.observe(this@MyNewsActivity) { review ->
                setLoading(false)

                if (review.isSuccess) {
                    startActivity(
                        createReviewWriteIntent.buildIntent(this@MyNewsActivity, reviewId = review.getOrNull()?.reviewId ?: -1)
                    )
                } else {
                    this@MyNewsActivity.showDataReceiveFailAlert()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.run {
            this.setBackButton()
            setTitle(R.string.mynews)
        }

        // Wires the list to the shared adapter and adds paging on scroll.
        binding.myNewsList.run {
            this.adapter = this@MyNewsActivity.adapter

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // canScrollVertically(1) is false once the list cannot move further down,
                        // so the check fires when scrolling settles at the bottom. Inside run,
                        // adapter means the RecyclerView's adapter; with 20 rows it calls
                        // fetchMyNews(20), and with no adapter it uses 0.
                        if (!recyclerView.canScrollVertically(1) && canLoadMore) {
                            recyclerView.run {
                                myNewsViewModel.fetchMyNews(adapter?.itemCount ?: 0)
                            }
                        }
                    }
                }
            )
        }

        // Sends the current time to TopBarViewModel as the screen opens.
        homeViewModel.dispatchIntent(TopBarViewModel.ViewIntent.UpdateNewNotice(System.currentTimeMillis()))
        observeViewModel()
        // The first page starts at offset 0, after the observers are in place so its results are
        // handled.
        myNewsViewModel.fetchMyNews(0)
    }

    /**
     * Owns the item list. The list only grows through addItems; the selected flags are changed in
     * place by onItemClick.
     */
    class MyNewsAdapter(private val itemClickListener: (MyNewsEntity, Int) -> Unit) :
        RecyclerView.Adapter<MyNewsAdapter.ViewHolder>() {
        private val items: MutableList<MyNewsEntity> = mutableListOf()
        /**
         * Copied into each ViewHolder when it is created, for the REVIEW_BLIND title.
         */
        var nickname: String = ""

        fun addItems(myNewsList: List<MyNewsEntity>) {
            // For 20 existing items and 10 new ones, the range starts at 20 and spans 10. For an
            // empty list it starts at 0.
            val startPosition = itemCount
            items.addAll(myNewsList)

            notifyItemRangeInserted(startPosition, myNewsList.size)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Binds by adapterPosition rather than the position argument, and skips binding when
            // the holder reports -1.
            if (holder.adapterPosition != -1) holder.bind(items[holder.adapterPosition])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: MyNewsBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_my_news,
                parent,
                false
            )
            return ViewHolder(binding).apply {
                this.nickname = this@MyNewsAdapter.nickname
                // The position is read when the click happens, not when the holder is created, so
                // rows inserted later still map to the right entity.
                itemView.setOnClickListener {
                    itemClickListener(
                        items[adapterPosition],
                        adapterPosition
                    )
                }
            }
        }

        class ViewHolder(val binding: MyNewsBinding) : RecyclerView.ViewHolder(binding.root) {
            var nickname: String? = null

            fun bind(myNews: MyNewsEntity) {
                // Sets an icon and title for each type. The three reply types share one icon and
                // one string resource.
                when (myNews.type) {
                    NoticeType.NOTICE -> {
                        binding.setImageType(R.drawable.notice_icon_mynews)
                        binding.setTitle(myNews.label)
                    }
                    NoticeType.GOODS_QNA_RESPONSE -> {
                        binding.setImageType(R.drawable.goods_qna_response_icon_mynews)
                        binding.setTitle(myNews.label)
                    }
                    NoticeType.GOODS_REVIEW -> {
                        binding.setImageType(R.drawable.goods_review_icon_mynews)
                        binding.setTitle(myNews.label)
                    }
                    NoticeType.GOODS_REVIEW_VALID -> {
                        binding.setImageType(R.drawable.goods_review_icon_mynews)
                        binding.setTitle(myNews.label)
                    }
                    NoticeType.FOLLOWEE_REVIEW -> {
                        binding.setImageType(R.drawable.followee_review_icon_mynews)
                        // The label is formatted into the string resource and then parsed as HTML,
                        // so markup in the resource or label renders as styling.
                        val title = itemView.context.getString(R.string.mynews_followee_review_title,
                            myNews.label)
                        binding.setTitle(title.toSpannedHtml())
                    }
                    NoticeType.REVIEW_COMMENT -> {
                        binding.setImageType(R.drawable.review_comment_icon_mynews)
                        val title = itemView.context.getString(R.string.mynews_review_comment_title, myNews.label)
                        binding.setTitle(title.toSpannedHtml())
                    }
                    NoticeType.REVIEW_REPLY, NoticeType.LORLEZO_REPLY, NoticeType.VALRAZO_EVENT_REPLY -> {
                        binding.setImageType(R.drawable.recomment_icon_mynews)
                        val title = itemView.context.getString(R.string.mynews_reply_title, myNews.label)
                        binding.setTitle(title.toSpannedHtml())
                    }
                    NoticeType.PRODUCT_REQUEST -> {
                        // Rank 0 gets the failed-request icon, matching the rank test in
                        // onItemClick.
                        binding.setImageType(
                            if (myNews.rank == 0) R.drawable.failed_product_request_mynews
                            else R.drawable.registered_product_request_mynews
                        )
                        binding.setTitle(myNews.label)
                    }
                    NoticeType.REVIEW_BLIND -> {
                        val reviewCount = myNews.count
                        // Built as HTML so the nickname renders in the given font color; one of
                        // two suffixes is appended below.
                        var title = "<font color='#58d1d5'>$nickname</font> 님의 리뷰"

                        // A count of -1 selects the confirmed image and suffix. Any other count
                        // selects the other image and suffix, and counts above 12 also get a
                        // prefix: 13 is prefixed, 12 is not.
                        if (reviewCount == -1) {
                            binding.setImageType(R.drawable.my_news_review_blind_ok)
                            title += "확인이 완료되었어요 :)"
                        } else {
                            binding.setImageType(R.drawable.my_news_review_blind_ng)
                            title += " 수정을 요청드려요!"

                            if (reviewCount > 12)
                                title = "[재요청] $title"
                        }

                        binding.setTitle(title.toSpannedHtml())
                    }
                    NoticeType.COUPON -> {
                        binding.setImageType(R.drawable.notice_icon_mynews)
                        binding.setTitle(myNews.label)
                    }
                }

                // Every type gets the same time, subtitle and selected state after the
                // type-specific part.
                binding.setUpdateTime(myNews.formatTime())
                // A null or empty description gives an empty subtitle; otherwise the description
                // is rendered as HTML.
                binding.setSubtitle(if (!myNews.description.isNullOrEmpty()) myNews.description!!.toSpannedHtml() else "" )
                binding.setSelected(myNews.selected)
                // Applies the bindings now, so a recycled row does not keep its previous values
                // until the next frame.
                binding.executePendingBindings()
            }

            /**
             * Legacy mode separates block-level elements with blank lines.
             */
            private fun String.toSpannedHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

            /**
             * Returns minutes or hours ago when the time is under one day old, and a yyyy-MM-dd
             * date in the default locale and time zone otherwise. For example, a gap of 5,400,000
             * ms gives 1 in the hours branch, a gap of 1,800,000 ms gives 30 in the minutes
             * branch, and a gap of 86,400,000 ms or more gives a date.
             */
            private fun MyNewsEntity.formatTime(): String {
                // Scale timestamps given in coarser units up to milliseconds
                val timeStamp = timestamp.run {
                    var modifiedTimeStamp = this
                    val milliPerSecond = 10.0.pow(12.0)

                    // Multiplies by 10 until the value reaches 10^12. A 10-digit value such as
                    // 1,600,000,000 takes three steps to become 1,600,000,000,000. Zero or
                    // negative values are left as they are.
                    while (modifiedTimeStamp > 0 && modifiedTimeStamp < milliPerSecond) modifiedTimeStamp *= 10

                    modifiedTimeStamp
                }
                // A timestamp later than now gives a negative gap, which falls into the minutes
                // branch with a negative count.
                val gap = System.currentTimeMillis() - timeStamp
                // 86,400,000 fits in an Int; gap is a Long, so the divisions below are done in
                // Long.
                val dayInMillis = 1000 * 60 * 60 * 24

                return if (gap / dayInMillis < 1) {

                    val time: Long = gap / (1000 * 60 * 60)

                    if (time < 1) {
                        val min = gap / (1000 * 60)
                        "${min}분 전"
                    } else {
                        "${time}시간 전"
                    }
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = timeStamp
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    formatter.format(calendar.time)
                }
            }
        }
    }

    companion object {
        /**
         * Sent as the source tag with SendLogsIntent when an event reply is tapped.
         */
        const val LOG_MYNEWS = "mynews"
        const val LOG_FOLLOWEE_REVIEW = "mynews_followee_review"
        const val LOG_REVIEW_COMMENT = "mynews_review_comment"
        const val LOG_REVIEW_REPLY = "mynews_review_reply"
        const val LOG_PRODUCT_REQUEST = "mynews_product_request"
        const val LOG_BLIND_REVIEW = "mynews_blind_review"
    }

    class MyNewsIntentFactory @Inject constructor() : CreateIntent {
        override fun createIntent(context: Context): Intent {
            return Intent(context, MyNewsActivity::class.java)
        }
    }
}
