/*
 * Shows one event with its comments: the event's detail, inflated from its own layout, sits as the
 * header view of a ListView whose adapter holds the comments. onCreate sets up the toolbar and
 * stops there if the view model has no user. Otherwise it reads the event id from the intent,
 * wires the listeners and observers, and asks the view model for the content and the comments.
 * Results come back through LiveData observers, which bind the content, refill the list, and
 * update the like and comment counters kept in this activity. The nested factories build the
 * intents that open this screen, always with EVENT_ID_EXTRA and with COMMENT_ID_EXTRA when a
 * comment is given.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.accuse.CommentActions
import app.databinding.ActivityCommentListBinding
import app.databinding.LayoutEventContentBinding
import app.deeplink.LinkSenderNullable
import app.deeplink.ShareIntentBuilder
import app.location.LocationProvider
import app.model4.CommentEntity
import app.navigation.ColorIntentFactory
import app.navigation.OnboardingIntentFactory
import app.navigation.ProductDetailIntentFactory
import app.navigation.ReviewWriteIntentFactory
import app.navigation.SearchIntentFactory
import app.navigation.StoreIntents
import app.popup.SelectPopup
import app.databinding.FeedStatsBinding
import kr.co.dralero.valrazo.presentation.review.view.CommentListAdapter
import app.storage2.LongCache
import com.appsflyer.share.LinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import dialog.ExitConfirmDialog
import event.AdInfoDto
import event.EventContent
import event.EventStatus
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.BR
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventContentViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.InputPatterns
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import notification.settings.IntentLauncher

/**
 * An event's own screen: its cover, title, period and content over the comment list, with its like,
 * share, the brand and the apply button, and the comment input below.
 */
@AndroidEntryPoint
class EventContentActivity : AbstractEventContentActivity(), CommentActions {

    @Inject lateinit var locationProvider: LocationProvider
    @Inject lateinit var appAlarmChecker: IntentLauncher
    /**
     * Makes the share link, and answers through shareResponseListener.
     */
    @Inject lateinit var eventOneLink: LinkSenderNullable
    @Inject lateinit var otherUserReviewIntent: StoreIntents
    @Inject lateinit var createBrandIntent: ColorIntentFactory
    @Inject lateinit var createApplyEventIntent: ProductDetailIntentFactory
    @Inject lateinit var shareOSMessage: ShareIntentBuilder
    @Inject lateinit var internalLinkManager: InternalLinkManager
    @Inject lateinit var myBraze: BrazeEventTracker
    @Inject lateinit var eventNoticeConfirmTime: LongCache
    @Inject lateinit var applicationUtil: ApplicationUtil

    val viewModel by viewModels<EventContentViewModel>()
    /**
     * Inflated on first use; the toolbar getter and onCreate both go through it.
     */
    private val binding by lazy { ActivityCommentListBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate before setupCommentList adds its root as the list header; any earlier use
     * throws.
     */
    lateinit var contentBinding: LayoutEventContentBinding
    lateinit var adapter: CommentListAdapter
    /**
     * One dialog serves both the share request and the view model's loadingState.
     */
    private val loadingDialog by lazy { LoadingProgressDialog.create(this) }

    /**
     * Stays 0 when the intent has no EVENT_ID_EXTRA.
     */
    private var eventId = 0
    /**
     * The comment to scroll to once it appears in the list. It is reset to 0 after the first
     * scroll, so later reloads do not jump.
     */
    private var pendingComment = 0
    /**
     * Seeded from the content's wishCount in bindContent, then moved by one on each likeResult.
     */
    private var likeCount = 0
    private var commentCount = 0
    /**
     * Blocks a second send while one is pending. It is cleared by commentResult or by a
     * ReportFailure error.
     */
    private var submitting = false

    /**
     * Both callbacks post to the UI thread before touching the dialog or starting an activity.
     */
    private val shareResponseListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            runOnUiThread {
                loadingDialog.dismiss()
                // No share sheet is started once the activity is finishing, but the dialog is
                // still dismissed.
                if (!isFinishing) {
                    startActivity(shareOSMessage.buildIntent(link, getString(R.string.event_share_message)))
                }
            }
        }

        override fun onResponseError(fail: String) {
            runOnUiThread {
                loadingDialog.dismiss()
                Toast.makeText(this@EventContentActivity, fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override val toolbar: Toolbar get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "event"
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        contentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_event_content, null, false)
        contentBinding.lifecycleOwner = this

        binding.toolbarWrapper.run {
            setTitle(R.string.event_title)
            setBackButton()
            // The share is tracked on every tap, but a link is only requested while the dialog is
            // hidden, so taps during a pending request start no second one. The title and cover
            // fall back to "" before the content has loaded.
            addActionButton(CustomToolbarWrapper.ToolbarButton.SHARE) {
                myBraze.trackEventShare(this@EventContentActivity, eventId)
                if (!loadingDialog.isShowing) {
                    loadingDialog.show()
                    val content = viewModel.eventContent.value
                    eventOneLink.send(this@EventContentActivity, eventId, null, content?.title ?: "",
                        getString(R.string.event_share_description), content?.coverImage ?: "",
                        getString(R.string.event_share_campaign), shareResponseListener)
                }
            }
        }

        // With no user, no listeners, observers or loads are set up; only the toolbar is live.
        if (viewModel.user == null) {
            ExitConfirmDialog(this)
                .setMessage("사용자의 정보가 저장되어 있지 않습니다. 다시 로그인해 주세요.")
                .create().show()
            return
        }

        // parseIntent must come first so that eventId is set for the loads. setupCommentList must
        // run before observeViewModel, since the comments observer uses the lateinit adapter.
        parseIntent(intent)
        setupCommentList()
        setupCommentInput()
        setupReactions()
        observeViewModel()

        // setEventIndex runs first, since loadEventContent is given no id of its own.
        viewModel.setEventIndex(eventId)
        viewModel.loadEventContent()
        viewModel.loadComments(eventId, 0)
    }

    private fun parseIntent(intent: Intent?) {
        intent?.run {
            eventId = getIntExtra(EVENT_ID_EXTRA, 0)
            pendingComment = getIntExtra(COMMENT_ID_EXTRA, 0)
        }
        // Set even when the intent is null, in which case the id is 0.
        extras = bundleOf("screen_item_id" to eventId)
    }

    private fun setupCommentList() {
        // The header's data is null and it is not selectable. List positions count the header, so
        // code that maps positions back to comments must allow for it.
        binding.commentList.addHeaderView(contentBinding.root, null, false)
        adapter = CommentListAdapter(this, ArrayList(), object : CommentListAdapter.CommentActionListener {
            override fun onItemClick(v: View, item: CommentEntity, position: Int) {
                startActivity(otherUserReviewIntent.createIntent(this@EventContentActivity, item.userId))
            }

            override fun onMoreClick(v: View, item: CommentEntity, position: Int) {
                showCommentMenu(this@EventContentActivity, position, item, viewModel.userId)
            }

            // The target comment is kept in the view's tag. The send button reads it back as the
            // reply target, and a successful send clears it.
            override fun onReplyClick(v: View, item: CommentEntity, position: Int) {
                binding.commentInput.nicknameToReply.apply {
                    tag = item
                    text = item.nickName
                    visibility = View.VISIBLE
                }
            }
        })
        binding.commentList.adapter = adapter
        // A tap on a comment likes it, or takes the like back.
        binding.commentList.setOnItemClickListener { parent, _, position, _ ->
            (parent.getItemAtPosition(position) as? CommentEntity)?.let { viewModel.likeComment(eventId, it) }
        }
    }

    private fun setupCommentInput() {
        // Steps: ignore the tap while a send is pending, reject invalid text with a toast, mark
        // submitting, then send with the reply's commentId or null.
        binding.commentInput.sendComment.setOnClickListener {
            if (submitting) return@setOnClickListener
            val text = binding.commentInput.commentInputEdit.text.toString()
            if (!InputPatterns.isValidInput(text)) {
                ToastUtils.showToast(this, "댓글을 입력해주세요")
                return@setOnClickListener
            }
            submitting = true
            // The tag is null when no reply was chosen, so the send carries a null reply id.
            val replyTo = binding.commentInput.nicknameToReply.tag as CommentEntity?
            viewModel.reportComment(eventId, text, replyTo?.commentId, applicationUtil.deviceInfo())
        }
    }

    private fun setupReactions() {
        (contentBinding.contentReactions as FeedStatsBinding).likeCountView.setOnClickListener {
            // Only the request is sent here; likeResult updates the counter.
            viewModel.likeEvent(eventId.toLong())
        }
        contentBinding.contentHeader.brandButton.setOnClickListener {
            // Does nothing while eventSummary is null.
            viewModel.eventSummary?.let { startActivity(createBrandIntent.openColor(this, it.id)) }
        }
        binding.bottomButton.root.setOnClickListener {
            startActivity(createApplyEventIntent.openProductDetail(this, eventId, null))
        }
    }

    private fun observeViewModel() {
        viewModel.loadingState.observe(this) { loading ->
            if (loading) loadingDialog.show() else loadingDialog.dismiss()
        }
        viewModel.errorState.observe(this) {
            // The error arrives wrapped, and its content picks the case: a content load failure
            // shows a dialog, a report failure only re-enables sending, and anything else shows a
            // toast.
            when (it.content) {
                is EventContentViewModel.ContentLoadFailure -> ExitConfirmDialog(this)
                    .setMessage(getString(R.string.data_receive_fail))
                    .create().show()
                is EventContentViewModel.ReportFailure -> submitting = false
                else -> ToastUtils.showToast(this, getString(R.string.data_receive_fail))
            }
        }
        viewModel.eventContent.observe(this) { content ->
            content ?: return@observe
            bindContent(content)
        }
        // Each emission replaces the whole adapter content.
        viewModel.comments.observe(this) { comments ->
            adapter.clear()
            adapter.addAll(comments)
            val index = comments.indexOfFirst { it.commentId == pendingComment }
            if (index >= 0) {
                pendingComment = 0
                // The offset skips the header rows. For example, with 1 header and the pending
                // comment at index 3, the selection is position 4.
                binding.commentList.setSelection(index + binding.commentList.headerViewsCount)
            }
        }
        // submitting is cleared whether or not the send worked. Only a success clears the input
        // and reply target, adds one to the count locally, and reloads the comments.
        viewModel.commentResult.observe(this) { result ->
            submitting = false
            result.orNull?.let {
                binding.commentInput.commentInputEdit.setText("")
                binding.commentInput.nicknameToReply.apply {
                    tag = null
                    visibility = View.GONE
                }
                setCommentCount(commentCount + 1)
                viewModel.loadComments(eventId, 0)
                ToastUtils.showToast(this, "댓글 등록 완료!")
            }
        }
        viewModel.likeResult.observe(this) { liked ->
            likeCount += if (liked) 1 else -1
            contentBinding.contentReactions.setLikeCount(likeCount)
            ToastUtils.showToast(this, if (liked) "이 이벤트를 좋아합니다" else "좋아요를 취소했어요")
        }
        viewModel.commentLiked.observe(this) { (comment, liked) ->
            ToastUtils.showToast(this, if (liked) "${comment.nickName}님의 댓글을 좋아합니다" else "댓글 좋아요를 취소했어요")
        }
    }

    private fun bindContent(content: EventContent) {
        // Both counters are reseeded each time the content is bound, which replaces any local
        // adjustments.
        likeCount = content.wishCount
        commentCount = content.commentCount
        contentBinding.setEvent(content)
        contentBinding.setVariable(BR.disableComment, content.noReply)
        // A null brand passes null, and a missing logo URL becomes "".
        contentBinding.contentHeader.setBrand(content.brand?.let { dravovo.model.Brand(it.id, it.name, it.logoUrl ?: "") })
        // The list's binding names its apply button's text, state and showing, and the comment input's hiding, so.
        val open = content.status != EventStatus.CLOSED && content.status != EventStatus.ANNOUNCED_CLOSED
        binding.setRefreshing(content.noReply)
        binding.setLoadMoreEnabled(true)
        binding.setCommentEnabled(open)
        // CLOSED, ANNOUNCED_CLOSED and any other status fall to the close label.
        binding.setInputText(getString(when (content.status) {
            EventStatus.OPEN -> R.string.event_bottom_button_apply
            EventStatus.APPLIED -> R.string.event_bottom_button_view_apply
            EventStatus.ANNOUNCED -> R.string.event_bottom_button_announce
            else -> R.string.event_bottom_button_close
        }))
        binding.bottomButton.root.isEnabled = open
        // Tracked on every bind, so each emission of the content is counted.
        myBraze.trackEventContentView(this, eventId, content.category.index)
    }

    /**
     * Keeps the field and the shown count in step.
     */
    private fun setCommentCount(count: Int) {
        commentCount = count
        contentBinding.contentReactions.setCommentCount(count)
    }

    override fun deleteComment(position: Int, comment: CommentEntity) {
        // Each call observes a new LiveData. On true the comment is removed from the adapter
        // directly, with no reload. Anything else, including a failed result, shows the
        // has-replies toast.
        viewModel.deleteComment(eventId, comment).observe(this) { result ->
            if (result.orNull == true) {
                adapter.remove(comment)
                setCommentCount(commentCount - 1)
                ToastUtils.showToast(this, "댓글 삭제 완료!")
            } else {
                ToastUtils.showToast(this, "대댓글이 등록된 댓글은 삭제할 수 없습니다")
            }
        }
    }

    // The menu's own-comment choice is its delete.
    override fun editComment(position: Int, item: CommentEntity) {
        showDeleteCommentDialog(this, position, item, viewModel.userId)
    }

    override fun reportComment(item: CommentEntity) {
        // When the categories fail to arrive, no popup opens.
        viewModel.getAccuseCategories().observe(this) { result ->
            val reasons = result.orNull ?: return@observe
            SelectPopup(this).apply {
                setItems(ArrayList(reasons.map { it.getCategoryName() }))
                selectListener = SelectPopup.SelectListener { popup, position ->
                    popup.dismiss()
                    // Set again because accuseComment is given no event id.
                    viewModel.setEventIndex(eventId)
                    viewModel.accuseComment(item.commentId, reasons[position].getCategoryName()).observe(this@EventContentActivity) {
                        ToastUtils.showToast(this@EventContentActivity,
                            if (it.orNull == true) "신고가 접수되었어요" else getString(R.string.accuse_already_comment))
                    }
                }
            }.showCentered()
        }
    }

    override fun updateCommentLikeState(position: Int, type: Int?, bestCommentId: String, ourUserId: String) {
    }

    override fun updateHeaderOffset(position: Int, topMargin: Int) {
        // The position and margin are ignored; comments are reloaded.
        viewModel.loadComments(eventId, 0)
    }

    /** Opens an event on its own screen (a list's item, the event links). */
    class EventIntentFactory @Inject constructor() : SearchIntentFactory {
        /**
         * Only the id is put in the intent; the other arguments are dropped.
         */
        override fun createIntent(
            context: Context, id: Int, category: Int?, order: Int?, adInfo: AdInfoDto?, query: String?, isShow: Boolean
        ): Intent = Intent(context, EventContentActivity::class.java).putExtra(EVENT_ID_EXTRA, id)
    }

    /** Opens an event on its own screen, at one of its comments when given. */
    class CreateIntent @Inject constructor() : ReviewWriteIntentFactory {
        override fun createIntent(context: Context, productId: Int, eventContentId: Int?): Intent =
            Intent(context, EventContentActivity::class.java).apply {
                // productId is used as the event id. The comment extra is added only when
                // non-null, so parseIntent otherwise reads 0 and no scroll happens.
                putExtra(EVENT_ID_EXTRA, productId)
                eventContentId?.let { putExtra(COMMENT_ID_EXTRA, it) }
            }
    }

    /** Holds the event's web page's intent factory, for the events that show as a web page. */
    class IntentFactory @Inject constructor(val createEventWebIntent: OnboardingIntentFactory)

    companion object {
        /**
         * Both keys are shared by parseIntent and the intent factories.
         */
        const val EVENT_ID_EXTRA = "eventId"
        const val COMMENT_ID_EXTRA = "commentId"
    }
}
