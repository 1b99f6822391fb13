/*
 * Shows one review with its comment thread. The review is fetched through ReviewViewModel, stored
 * in ReviewCache, and bound into a header view that sits above a paged comment ListView. Intent
 * extras pick the review, an optional comment to scroll to, a keyword index that switches the
 * good/bad text formatting, and a flag to jump to the comment area. Comment loads, submits and
 * deletes are started here, but their results come back through LiveData observers registered once
 * in observeViewModel. Header clicks share one listener that dispatches by view id. onPause and
 * onResume use ReviewCache.textEditable so that returning to the screen rebinds the header from
 * the cache.
 */
package kr.co.dralero.valrazo.presentation.review

import community.Accuse
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import app.model4.CommentEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityReviewDetailBinding
import app.databinding.ReviewDetailHeaderBinding
import dialog.DelegatingDialog
import dialog.HdsDialog
import app.review2.ReviewImageUrl2
import app.review.model.toReviewImageUrl
import javax.inject.Inject
import kr.co.dralero.valrazo.data.review.ReviewCache
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent as trackEvent
import kr.co.dralero.valrazo.presentation.review.view.CommentListAdapter
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel
import kr.co.dralero.valrazo.presentation.util.EndlessScrollListener
import kr.co.dralero.valrazo.presentation.util.IdentityCallbackRegistry
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.util.formatBadText
import kr.co.dralero.valrazo.presentation.util.formatGoodText
import kr.co.dralero.valrazo.presentation.util.isValidComment
import kr.co.dralero.valrazo.presentation.util.showConfirmDialogById
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.dralero.valrazo.presentation.util.showSoftInput2
import kr.co.dralero.valrazo.presentation.util.ToastUtils.showToast as showToastShort
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import logging.ExceptionLogger
import review.Review
import app.navigation.ProductDetailActivityIntentFactory as CreateProductDetailIntent
import app.navigation.ProductDetailIntents as CreateReviewDetailIntent
import app.navigation.SearchResultIntents as GgomReviewWriteIntent
import app.navigation.StoreIntents as OtherUserReviewIntent
import app.navigation.ReviewWriteIntents as ReviewPhotoGallerySlideIntent
import app.navigation.ShareIntents as ReviewWriteIntent
import app.ui.adapter.ImageStripAdapter as ReviewPhotoAdapter
import app.popup.ListPopup
import app.popup.SelectPopup
import app.designsystem.items.UiItem as TopBarSlots
import app.designsystem.items.HDSTopBar as topBarWithSlots
import app.accuse.CommentReportActions
import app.accuse.ContentInsetDecoration
import app.accuse.ReviewDialogs
import android.content.DialogInterface
import app.accuse.ReportActions

/**
 * 리뷰 상세 화면
 */
@AndroidEntryPoint
class ReviewDetailActivity : ReviewDetailActivityBase(), CommentReportActions, ReportActions {

    /**
     * Activity layout binding. It is assigned first in onCreate, and initToolbar and the comment
     * input setup both depend on that.
     */
    private lateinit var binding: ActivityReviewDetailBinding
    /**
     * Header binding. It is inflated in onCreate only after callbackRegistry.register, so the
     * registered callback must not run before that inflate; reading a lateinit earlier throws.
     */
    private lateinit var reviewDetailBinding: ReviewDetailHeaderBinding

    /**
     * Null until the first successful loadReview, and reset from ReviewCache on resume. Most
     * handlers return early or skip their work while it is null.
     */
    private var review: Review? = null
    /**
     * Nullable so that the clear() calls in loadReview and loadComments are no-ops if they run
     * before onCreate creates the adapter.
     */
    private var commentAdapter: CommentListAdapter? = null
    private val reviewViewModel: ReviewViewModel by viewModels()
    /**
     * Carries follow-state updates. It is registered in onCreate, notified on every resume after
     * the first, unregistered in onDestroy, and passed into the follow and unfollow requests.
     */
    private val callbackRegistry = IdentityCallbackRegistry(this)

    /** 댓글 등록 요청 중 여부 */
    private var isSubmitting = false
    /**
     * Set in onCreate so the first onResume skips the cache refresh, because handleIntent has
     * already started loadReview.
     */
    private var isFirstResume = false
    /**
     * Zero means no target. onCommentsLoaded clears it once the comment is found or an empty page
     * ends the search.
     */
    private var scrollToCommentId = 0 //이동할 댓글 id
    /**
     * Copied into the header's ratingCount. A value above zero makes loadReview use formatGoodText
     * and formatBadText instead of the raw texts.
     */
    private var keywordIndex = 0 //선택한 키워드 항목 번호
    /**
     * One-shot flag. It is consumed by the first comment page that arrives while no target comment
     * id is pending.
     */
    private var forceToScroll = false
    /**
     * Shared by submitComment, the comment delete dialog and the loadingState observer. Other
     * flows use their own local progress dialogs, which they dismiss themselves.
     */
    private var loadingDialog: LoadingProgressDialog? = null

    /**
     * Hilt fills these injected fields during super.onCreate, so they are usable from there on,
     * including in click handlers.
     */
    @Inject
    lateinit var createReviewPhotoGallerySlideIntent: ReviewPhotoGallerySlideIntent
    @Inject
    lateinit var otherUserReviewIntent: OtherUserReviewIntent
    @Inject
    lateinit var createReviewWriteIntent: ReviewWriteIntent
    @Inject
    lateinit var ggomReviewWriteIntent: GgomReviewWriteIntent
    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent
    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    /** 댓글 페이징 */
    private val endlessScrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        // The value the listener supplies is passed straight through as the start index for
        // getCommentList. Nothing is requested while no review is loaded.
        override fun loadMore(page: Int) {
            if (review != null)
                loadComments(review!!.reviewId, page)
        }
    }

    override var screenName: String? = "review"

    // Both report interfaces declare these three; the accuse flows use ReportActions' forms.
    override fun isProtectedComment(context: Context, userId: String, commentUserId: String): Boolean =
        super<ReportActions>.isProtectedComment(context, userId, commentUserId)

    override fun isProtectedVisibility(context: Context, userId: String, reviewUserId: String): Boolean =
        super<ReportActions>.isProtectedVisibility(context, userId, reviewUserId)

    override fun confirmReportTarget(context: Context, listener: (DialogInterface, Int, HashMap<String, Any>) -> Unit) =
        super<ReportActions>.confirmReportTarget(context, listener)

    /**
     * Registered as a field initializer, which the Activity Result API requires before the
     * activity starts. The edit flow in showReviewMenuImage launches through it, and a RESULT_OK
     * reloads the current review so the edits appear.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) review?.let { current ->
            loadReview(current.reviewId)
        }
    }

    /**
     * Null here because the top bar is drawn in Compose by initToolbar.
     */
    override val toolbar: Toolbar?
        get() = null

    /**
     * Reads all four extras and starts the load. A null intent or missing extras leave every value
     * at 0 or false, so loadReview(0) still runs. The reviewId is also stored in extras under
     * "screen_item_id".
     */
    private fun handleIntent(intent: Intent?) {
        var reviewId = 0
        if (intent != null) {
            reviewId = intent.getIntExtra(EXTRA_REVIEW_ID, 0)
            scrollToCommentId = intent.getIntExtra(EXTRA_COMMENT_ID, 0)
            keywordIndex = intent.getIntExtra(EXTRA_KEYWORD_INDEX, 0)
            forceToScroll = intent.getBooleanExtra(EXTRA_FORCE_TO_SCROLL, false)
        }
        loadReview(reviewId)
        extras = bundleOf("screen_item_id" to reviewId)
    }

    private fun initToolbar() {
        // The Compose back button logs SCREEN_BACK and finishes at once. Unlike onBackPressed, it
        // does not ask about a typed comment.
        binding.composeToolbar.setContent {
            topBarWithSlots(
                leftIcon = TopBarSlots.IconButtonItem.BackButtonItem {
                    trackEvent(this@ReviewDetailActivity, EventLogger.LogEvent.SCREEN_BACK, bundleOf("ui_name" to "back_btn"))
                    finish()
                },
                titleType = TopBarSlots.TitleItem.PlainTitleItem(stringResource(R.string.review_detail)),
            )
        }
    }

    /*************************************************************************
     * 댓글 영역 컨트롤
     */
    /** 최초 1회 호출한다.  */
    fun setupRecyclerAndListeners() {
        // Horizontal image strip inside the header's review content.
        val recycler = reviewDetailBinding.reviewContent.reviewContentImageRecyclerView
        // Rect holds left, top, right and bottom insets: 56dp left and 16dp right, plus a 12dp
        // value. All are converted to pixels with dpToPixelInt.
        recycler.addItemDecoration(
            ContentInsetDecoration(
                Rect(
                    dpToPixelInt(this, 56),
                    0,
                    dpToPixelInt(this, 16),
                    0,
                ),
                dpToPixelInt(this, 12),
            ),
        )
        // The adapter starts with an empty list. A tap logs a UI_CLICK with the index and review
        // id, then opens the gallery intent. That intent gets the tapped image's origin URL, its
        // position, the encrypted product id, the review id and the whole image list mapped
        // through toReviewImageUrl. Taps are ignored while review is null.
        recycler.adapter = ReviewPhotoAdapter(this, ArrayList(), object : ReviewPhotoAdapter.OnImageClickListener {
            override fun onClick(v: View, position: Int) {
                review?.let { current ->
                    val data = Bundle()
                    data.putString("event_name_hint", "review_photo_view")
                    data.putString("ui_name", "review_photo_item")
                    data.putInt("index", position)
                    data.putInt("item_id", current.reviewId)
                    trackEvent(this@ReviewDetailActivity, EventLogger.LogEvent.UI_CLICK, data)
                    startActivity(
                        createReviewPhotoGallerySlideIntent.createIntent(
                            this@ReviewDetailActivity,
                            current.images[position].origin, null,
                            position,
                            current.encryptedProductId,
                            current.reviewId, null, null, null,
                            current.images.map { it.toReviewImageUrl(current.reviewId) },
                        )
                    )
                }
            }
        })
        // These header views all share clickListener, and handleClick tells them apart by view id.
        // Any view added here needs a matching branch in handleClick.
        reviewDetailBinding.reviewDetailWriterFollow.root.setOnClickListener(clickListener)
        reviewDetailBinding.reviewDetailWriterFollow.writerFollowButton.setOnClickListener(clickListener)
        reviewDetailBinding.reviewProductSection.menuImage.setOnClickListener(clickListener)
        reviewDetailBinding.reviewProductSection.reviewRating.reviewRatingAccuse.setOnClickListener(clickListener)
        reviewDetailBinding.reviewProductSection.scrapImage.setOnClickListener(clickListener)
        // When the product card becomes visible, onRootImpression logs the bound writer's
        // productIndex.
        reviewDetailBinding.reviewDetailProduct.root.setImpressionListener { onRootImpression() }
        reviewDetailBinding.reviewDetailProduct.root.setOnClickListener(clickListener)
        reviewDetailBinding.reviewContent.layoutReviewLabels.checkLayout.setOnClickListener(clickListener)
        reviewDetailBinding.reviewContent.reviewGgomView.root.setOnClickListener(clickListener)
        reviewDetailBinding.reviewContent.reviewActions.reviewActionsLike.setOnClickListener(clickListener)
    }

    /**
     * The order of steps matters. The binding comes before initToolbar. The header is inflated
     * before setupRecyclerAndListeners uses it and before addHeaderView. The header is added
     * before the adapter is set, which ListView requires on older platform versions. The observers
     * are attached before handleIntent starts any request.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstResume = true
        // Inflated with no parent and then passed to setContentView, so the root takes the
        // activity window's layout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_review_detail, null, false)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        initToolbar()

        // Sends the same "view_review" event as onNewIntent, so each review shown in this activity
        // is logged once.
        AppsFlyerLib.getInstance().logEvent(this, "view_review", null)

        // Receives a list of user ids and acts only when the current writer is in it. The writer's
        // flag from IdentityCallbackRegistry.isFlagged becomes both isFollowed and the header's
        // verified state. For example, with the list ["a","b"] and writer "b", isFlagged("b") sets
        // both. Any other list leaves them unchanged.
        callbackRegistry.register { userIdList: ArrayList<String> ->
            val followed = userIdList.firstOrNull { user: String ->
                user == review?.userId
            }
            if (followed != null) {
                val isFollow = IdentityCallbackRegistry.isFlagged(followed)
                review?.isFollowed = isFollow
                reviewDetailBinding.verified = isFollow
            }
        }
        // Inflated here, after the callback above has been registered, and before any code reads
        // reviewDetailBinding.
        reviewDetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_review_detail, null, false)
        // headerTitle is given the logged-in user's id.
        reviewDetailBinding.headerTitle = reviewViewModel.getUserId()
        reviewDetailBinding.reviewProductSection.setScrapVisible(true)

        setupRecyclerAndListeners()
        // The header is added as a non-selectable item. It also shifts every adapter position by
        // headerViewsCount in setSelection calls.
        binding.replyList.addHeaderView(reviewDetailBinding.root, null, false)
        // The more button opens showCommentMenu, the reply button sets the reply target, and a row
        // tap opens that user's screen.
        val adapter = CommentListAdapter(this, ArrayList(),
            object : CommentListAdapter.CommentActionListener {
                override fun onMoreClick(v: View, item: CommentEntity, position: Int) {
                    showCommentMenu(item)
                }

                override fun onReplyClick(v: View, item: CommentEntity, position: Int) {
                    showReplyTarget(item)
                }

                override fun onItemClick(v: View, item: CommentEntity, position: Int) {
                    val intent = otherUserReviewIntent.createIntent(this@ReviewDetailActivity, item.userId)
                    // With REORDER_TO_FRONT, an existing instance of the target activity is
                    // brought forward instead of a new one being stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                }
            })
        commentAdapter = adapter
        binding.replyList.adapter = adapter
        // The endless scroll listener is given the adapter, and the ListView gets it as its only
        // scroll listener.
        endlessScrollListener.setAdapter(adapter)
        binding.replyList.setOnScrollListener(endlessScrollListener)

        // Hidden until a reply is chosen. Its tag holds the CommentEntity being replied to, and
        // submit and insert logic read that tag.
        binding.replyNicknameText.visibility = View.GONE

        binding.commentEdit.apply {
            addTextChangedListener(object : TextWatcher {
                // Only toggles the send icon between empty and non-empty text. Text made only of
                // spaces still shows the "on" icon; validity is checked later by isValidComment.
                override fun afterTextChanged(editable: Editable?) {
                    val commentText = editable?.toString()
                    if (!commentText.isNullOrEmpty()) {
                        binding.commentButton.setImageResource(R.drawable.btn_comment_on)
                    } else {
                        binding.commentButton.setImageResource(R.drawable.btn_comment_off)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            setOnKeyListener { view: View, keyCode: Int, event: KeyEvent -> handleCommentKey(view, keyCode, event) }
        }
        binding.commentButton.setOnClickListener { view: View -> onCommentWriteClick(view) }

        observeViewModel()

        handleIntent(intent)
    }

    /**
     * On a DEL key-down while the field is already empty, clears the reply target. For example,
     * after choosing to reply to a comment and erasing all the text, one more backspace hides the
     * label and nulls the tag, so the next submit becomes a top-level comment. Returning false
     * lets the EditText handle the key as usual.
     */
    private fun handleCommentKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
            if ((binding.commentEdit.text?.length ?: 0) < 1) clearCommentInput()
        }
        return false
    }

    /**
     * Logs REVIEW_COMMENT_WRITE on every tap, even when submitCommentInput then rejects or ignores
     * the input.
     */
    private fun onCommentWriteClick(view: View) {
        trackEvent(this, EventLogger.LogEvent.REVIEW_COMMENT_WRITE, null)
        submitCommentInput()
    }

    /**
     * Does nothing until loadReview has bound a writer to the header.
     */
    private fun onRootImpression() {
        reviewDetailBinding.writer?.let { logProductImpression(it.productIndex) }
    }

    fun logProductImpression(productId: Int) {
        trackEvent(
            this,
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf("item_id" to productId, "item_type" to "product")
        )
    }

    /**
     * Reuses this activity for a new review. handleIntent overwrites the id and scroll extras and
     * reloads, and the list jumps back to the header. isFirstResume is not set again, so the
     * following onResume also runs the cache refresh.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        binding.replyList.setSelection(0)
        AppsFlyerLib.getInstance().logEvent(this, "view_review", null)
    }

    /**
     * Skipped on the first resume. On later ones, when textEditable was set by onPause, the review
     * is re-read from ReviewCache and four header fields are rebound. A null result from the cache
     * shows the already-deleted dialog. notifyOwner runs on every later resume. textEditable is
     * cleared at the end in every case.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstResume) isFirstResume = false
        else {
            if (ReviewCache.textEditable) {
                if (review == null) {
                    ExceptionLogger.log(Exception("Review data is gone."))
                    showConfirmDialogById(R.string.data_receive_fail)
                    return
                }
                // The review id is taken before the field is replaced. A cache miss here is
                // treated as the review having been deleted elsewhere.
                review = ReviewCache.getReviewById(review!!.reviewId)
                if (review == null) {
                    showConfirmDialogById(R.string.review_already_delete)
                } else {
                    reviewDetailBinding.apply {
                        verified = review!!.isFollowed
                        expanded = review!!.isLiked
                        rank = review!!.likeCount
                        points = review!!.commentCount
                        executePendingBindings()
                    }
                }
            }
            callbackRegistry.notifyOwner()
        }
        // Cleared on every resume, so only a pause followed by a resume triggers the refresh
        // above.
        ReviewCache.textEditable = false
    }

    override fun onPause() {
        super.onPause()
        // Marks that the screen was left, so the next onResume rebinds from ReviewCache.
        ReviewCache.textEditable = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        callbackRegistry.unregister()
    }

    /**
     * Builds the item list by role. Your own comment gives [delete]. Someone else's comment on
     * your review gives [accuse, delete]. Any other case gives [accuse]. onSelect maps indexes
     * back using these same rules, so the two must change together.
     */
    private fun showCommentMenu(item: CommentEntity) {
        val popup = SelectPopup(this)
        val list = ArrayList<String>()
        if (reviewViewModel.getUserId() == item.userId) {
            list.add(getString(R.string.do_delete))
        } else {
            list.add(getString(R.string.do_accuse))
            if (reviewViewModel.getUserId() == review?.userId) {
                list.add(getString(R.string.do_delete))
            }
        }
        popup.setItems(list)
        // The tag carries the comment to the select listener, which reads it back with
        // checkNotNull and throws if it is missing.
        popup.tag = item
        popup.selectListener = (object : SelectPopup.SelectListener {
            override fun onSelect(popup: SelectPopup, i: Int) {
                popup.dismiss()
                val c = checkNotNull(popup.tag as CommentEntity?)

                // 댓글을 남긴 user, comment id
                val userId = c.userId
                val commentId = c.commentId

                // 현재 로그인 한 사용자 id, 해당 리뷰 User id
                val loginId = reviewViewModel.getUserId()
                val reviewUId = review?.userId
                // Mirrors the list above. For your own comment, any index deletes. For the review
                // owner, index 0 reports and index 1 deletes. Everyone else reports whatever index
                // is chosen.
                if (loginId == userId) showDeleteCommentDialog(c) // 내가 작성한 댓글
                else if (loginId == reviewUId) { // 리뷰 주인
                    when (i) {
                        0 -> accuseCommentFlow(this@ReviewDetailActivity, loginId, userId, commentId)
                        1 -> showDeleteCommentDialog(c)
                    }
                } else accuseCommentFlow(this@ReviewDetailActivity, loginId, userId, commentId)
            }
        })
        popup.showCentered()
    }

    /**
     * Goes on only when isProtectedComment returns true. It then fetches the comment report
     * categories, passes the response to loadReportOptions, and opens the popup with the id and
     * list that the callback returns.
     */
    private fun accuseCommentFlow(context: Context, userId: String, commentUserId: String, commentId: Int) {
        if (isProtectedComment(context, userId, commentUserId)) {
            reviewViewModel.getCommentAccuseCategories().observe(this) { res ->
                loadReportOptions(context, res, commentId, object : ReportActions.ListResultCallback {
                    override fun onItemsLoaded(id: Int, list: List<Accuse>) {
                        showCommentAccusePopup(id, list)
                    }
                })
            }
        }
    }

    /**
     * The chosen row's text becomes the report category. After confirmation a local progress
     * dialog is shown, the review report is posted, and the result goes to submitReviewReport
     * together with the popup.
     */
    private fun showReviewAccusePopup(reportedPostId: Int, accuseList: List<Accuse>) {
        createReportPanel(this, accuseList) { popup, _, i ->
            val category = popup.getItemText(i)
            confirmReportTarget(this) { _, _, _ ->
                val progress = LoadingProgressDialog.createAndShow(this)
                reviewViewModel.postAccuseArticle(reportedPostId, category).observe(this) { result ->
                    progress.dismiss()
                    submitReviewReport(this, result, popup)
                }
            }
        }
    }

    /**
     * Comment reports follow this chain: popup, then onCommentMenuClick, then the confirmation,
     * then accuseComment.
     */
    private fun showCommentAccusePopup(reportedCommentId: Int, accuseList: List<Accuse>) {
        createReportPanel(this, accuseList) { p, view, i ->
            onCommentMenuClick(reportedCommentId, p, view, i)
        }
    }

    private fun onCommentMenuClick(commentId: Int, accusePopup: ListPopup, view: View, i: Int) {
        val category = accusePopup.getItemText(i)
        confirmReportTarget(this) { _, _, _ ->
            accuseComment(commentId, category, accusePopup)
        }
    }

    /**
     * Sends nothing when no review is loaded, since the request needs the review id along with the
     * comment id. The local progress dialog is dismissed when the result arrives.
     */
    private fun accuseComment(commentId: Int, category: String, accusePopup: ListPopup) {
        if (review == null) return
        val progress = LoadingProgressDialog.createAndShow(this)
        reviewViewModel.postAccuseComment(review!!.reviewId, commentId, category)
            .observe(this) { result ->
                progress.dismiss()
                submitCommentReport(this, result, accusePopup)
            }
    }

    /**
     * Back is consumed while a comment is typed. In that case the activity finishes only if the
     * dialog's yes button is pressed.
     */
    override fun onBackPressed() {
        if (!confirmDiscardComment()) {
            super.onBackPressed()
        }
    }

    //***********************************************************************
    /*
    popup 및 dialog 사용 모음
     */ //***********************************************************************
    fun confirmDiscardComment(): Boolean {
        // Returns true when the discard dialog was shown, and false when the input is empty and
        // back may proceed.
        return if (!binding.commentEdit.text?.toString().isNullOrEmpty()) {
            DelegatingDialog(this)
                .setMessageRes(R.string.input_comment_cancel)
                .setNeutralButtonRes(R.string.valrazo_yes) { dialog, _, _ ->
                    dialog.dismiss()
                    finish()
                }
                .setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ -> dialog.dismiss() }
                .show()
            true
        } else {
            false
        }
    }

    /**
     * The comment travels through the dialog's extras. On yes, the shared loadingDialog is shown
     * and updateCommentList is called. The result returns through the getUpdatedComment and
     * getUpdatedCommentLoadingState observers. In this class the field's only dismiss is
     * onLoadingChanged(false).
     */
    private fun showDeleteCommentDialog(item: CommentEntity) {
        DelegatingDialog(this)
            .putExtra("deleteCommentItem", item)
            .setMessageRes(R.string.choice_comment_delete)
            .setNeutralButtonRes(R.string.valrazo_yes) { dialog, _, data ->
                loadingDialog = LoadingProgressDialog.createAndShow(this)
                // The key must match the putExtra key above.
                val comment = data["deleteCommentItem"] as CommentEntity?
                if (comment != null) {
                    review?.let { current ->
                        reviewViewModel.updateCommentList(current.reviewId, comment)
                    }
                }
                dialog.dismiss()
            }
            .setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Resets both the typed text and the reply target, so the next submit is a top-level comment.
     */
    fun clearCommentInput() {
        binding.commentEdit.setText("")
        binding.replyNicknameText.apply {
            tag = null
            text = ""
            visibility = View.GONE
        }
    }

    /*************************************************************************
     * 화면 구성
     */
    fun loadReview(reviewId: Int) {
        // Clears the adapter and observes getReview. On success the review is cached and the field
        // is read back from ReviewCache, the same way onResume refreshes it. The comment count
        // goes to the scroll listener, page 0 is requested, and every header field is bound. On
        // failure the data-receive alert is shown.
        commentAdapter?.clear()
        reviewViewModel.getReview(reviewId).observe(this) { result ->
            if (result.isSuccess) {
                val review = checkNotNull(result.orNull)
                ReviewCache.cacheReview(review)
                this@ReviewDetailActivity.review = ReviewCache.getReviewById(review.reviewId)
                // The scroll listener gets the review's comment count before the first page is
                // requested.
                endlessScrollListener.setLoadedCount(review.commentCount)
                loadComments(review.reviewId, 0)
                // ratingCount carries keywordIndex. The check below reads it back from the binding
                // to choose the text format.
                reviewDetailBinding.ratingCount = keywordIndex
                reviewDetailBinding.writer = review
                // Each image is mapped to ReviewImageUrl2 with a null first argument, its
                // thumbnail, origin and type.
                reviewDetailBinding.tagList = review.images.map { ReviewImageUrl2(null, it.thumbnail, it.origin, it.type) }
                reviewDetailBinding.setHighlighted(review.isReportableBy(reviewViewModel.getUserId()))
                reviewDetailBinding.verified = review.isFollowed
                reviewDetailBinding.summary = review.userPropertiesText
                // The header's hasPhotos field holds the scrap state. The scrap click branch
                // updates the same field.
                reviewDetailBinding.hasPhotos = review.isScrapped
                reviewDetailBinding.expanded = review.isLiked
                reviewDetailBinding.rank = review.likeCount
                reviewDetailBinding.points = review.commentCount
                // Raw texts are used unless a keyword was selected. For example, keywordIndex 2
                // makes ratingCount 2, so both texts go through formatGoodText and formatBadText
                // with false.
                var goods: CharSequence? = review.goodText
                var bad: CharSequence? = review.badText
                if (reviewDetailBinding.ratingCount > 0) {
                    goods = formatGoodText(review, this@ReviewDetailActivity, false)
                    bad = formatBadText(review, this@ReviewDetailActivity, false)
                }
                reviewDetailBinding.reviewContent.description = goods
                reviewDetailBinding.reviewContent.summary = bad
                // Applies the pending bindings at once instead of waiting for the next frame.
                reviewDetailBinding.executePendingBindings()
            } else {
                showDataReceiveFailAlert()
            }
        }
    }

    /**
     * A start index of 0 means a fresh list, so the adapter is emptied first. Results arrive in
     * onCommentsLoaded through the getComments observer, and that method resumes the scroll
     * listener.
     */
    private fun loadComments(reviewId: Int, startIndex: Int) {
        if (startIndex == 0) {
            commentAdapter?.clear()
        }

        // api 결과가 올 때까지 대기
        endlessScrollListener.pause()
        reviewViewModel.getCommentList(reviewId, startIndex)
    }

    /**
     * Called once from onCreate. Each observer is tied to this activity's lifecycle, so calling it
     * again would run every handler twice.
     */
    fun observeViewModel() {
        reviewViewModel.getComments().observe(this) { commentEntities: List<CommentEntity> ->
            onCommentsLoaded(commentEntities)
        }
        // onSubmitResult shows the toast on success and releases the isSubmitting guard either
        // way.
        reviewViewModel.getSelectedCommentLoadingState().observe(this) { isDone: Boolean -> onSubmitResult(isDone) }
        reviewViewModel.getSelectedComment().observe(this) { commentEntity: CommentEntity ->
            onCommentAdded(commentEntity)
        }
        reviewViewModel.getUpdatedComment().observe(this) { commentEntity: CommentEntity ->
            onCommentDeleted(commentEntity)
        }
        // The delete result also resets isSubmitting.
        reviewViewModel.getUpdatedCommentLoadingState().observe(this) { isDone: Boolean -> onReplyDeleteResult(isDone) }
        // Shows or hides the shared loadingDialog that submitComment and the delete dialog create.
        reviewViewModel.loadingState.observe(this) { visible: Boolean -> onLoadingChanged(visible) }
    }

    //***********************************************************************
    /*
    댓글 리스트 하단에 댓글 입력창에 대해서 처리한다.
     */ //***********************************************************************
    private fun showReplyTarget(item: CommentEntity) {
        // The tag stores the comment being replied to. Focusing is posted so the keyboard opens
        // after the label becomes visible.
        binding.replyNicknameText.apply {
            tag = item
            text = item.nickName
            visibility = View.VISIBLE
            post {
                focusCommentInput()
            }
        }
    }

    private fun focusCommentInput() {
        binding.commentEdit.showSoftInput2(this)
    }

    /**
     * The isSubmitting guard blocks a second submit until a result observer clears it. It is also
     * cleared right here when the text fails isValidComment. The reply label's tag supplies the
     * parent commentId, or null for a top-level comment.
     */
    fun submitCommentInput() {
        if (isSubmitting) return
        val review = review ?: return
        isSubmitting = true
        val editText = binding.commentEdit
        // A null Editable is treated as an empty string, which then fails validation.
        val comment = if (editText.text != null) editText.text.toString() else ""
        if (!isValidComment(comment)) {
            showToastShort(this, R.string.input_comment)
            isSubmitting = false
            return
        }
        val item = binding.replyNicknameText.tag as CommentEntity?
        submitComment(review.reviewId, if (item == null) null else item.commentId, comment)
    }

    /**
     * Stores the progress dialog in the shared field so that onLoadingChanged can dismiss it. The
     * new comment comes back through the getSelectedComment observer.
     */
    fun submitComment(reviewId: Int, commentId: Int?, comment: String) {
        loadingDialog = LoadingProgressDialog.createAndShow(this)
        reviewViewModel.registerCommentList(reviewId, commentId, comment)
    }

    /*************************************************************************
     * ViewModel 리스너 별 업무 단위 분리해서 처리함
     */
    private fun onCommentsLoaded(items: List<CommentEntity>) {
        // Appends the page, then searches for the target comment when one is pending. Otherwise it
        // applies the one-shot forceToScroll.
        if (items.isNotEmpty()) commentAdapter?.addAll(items)
        if (scrollToCommentId > 0) {
            var commentPosition = -1
            for (i in items.indices) {
                if (scrollToCommentId == items[i].commentId) {
                    // The page sits at the end of the adapter, so its first item is at count minus
                    // page size. For example, with 20 items before and a 10-item page, the count
                    // is 30. A target at i=3 gives 30-10+3=23, and adding one header view gives
                    // selection 24.
                    commentPosition = (commentAdapter?.count ?: 0) - items.size + i
                    break
                }
            }
            if (commentPosition >= 0) {
                //리스트를 찾았으면 스트롤 함. 못 찾았으면 다음 페이지 가져오기
                scrollToCommentId = 0
                // ListView positions include header views, so the header count is added to the
                // adapter index.
                binding.replyList.setSelection(commentPosition + binding.replyList.headerViewsCount)
            } else if (items.isEmpty()) {
                // An empty page means no further comments, so the search for the target ends.
                scrollToCommentId = 0
            } else {
                // The target is not in this page, so the next page is requested from the current
                // adapter count. This repeats page by page until the target comment id appears
                // or an empty page arrives.
                val startIndex = commentAdapter?.count ?: 0
                review?.let { loadComments(it.reviewId, startIndex) }
            }
        } else if (forceToScroll) {
            // Runs only when no target comment id is pending, and is cleared before scrolling so
            // it happens once.
            forceToScroll = false
            scrollToTarget()
        }
        // Re-enables paging after every page, including pages fetched by the chained target search
        // above.
        endlessScrollListener.resume()
    }

    /**
     * With no comments, the last header view is offset so its bottom lines up with the bottom of
     * the list. For example, a 1500px header in a 1000px list gives adapterHeight 500, and
     * setSelectionFromTop(-500) places the header top 500px above the list top. With comments, the
     * first comment row is selected.
     */
    fun scrollToTarget() {
        if ((commentAdapter?.count ?: 0) == 0) {
            val headerHeight = reviewDetailBinding.root.height
            val adapterHeight = headerHeight - binding.replyList.height
            binding.replyList.setSelectionFromTop(
                binding.replyList.headerViewsCount - 1,
                -adapterHeight
            )
        } else {
            binding.replyList.setSelection(binding.replyList.headerViewsCount)
        }
    }

    /**
     * The success toast is optional, but the guard is always released so the user can submit
     * again.
     */
    private fun onSubmitResult(success: Boolean) {
        if (success) {
            showToastShort(this, R.string.submit_reply)
        }
        isSubmitting = false
    }

    /**
     * Without a reply target, the new comment goes to index 0. With one, the search starts just
     * after the clicked comment and walks forward past its replies. It stops at the next item
     * whose commentId equals its replyTo, or at the end. For example, in [A, r1, r2, B], a reply
     * to A at 0 checks 1 and 2, stops at 3, and is inserted before B.
     */
    private fun onCommentAdded(item: CommentEntity) {
        val clickedComment = binding.replyNicknameText.tag as CommentEntity?
        var lastIndexOfReply = 0
        if (clickedComment != null) {
            lastIndexOfReply = commentAdapter?.getPosition(clickedComment) ?: 0
            var i = lastIndexOfReply + 1
            val n = commentAdapter?.count ?: 0
            while (i < n) {
                val c = commentAdapter?.getItem(i)!!
                if (c.commentId == c.replyTo) {
                    // to 값이 다시 자신의 id 값일 경우 다시 그 다른 메인 댓글로 온 경우
                    break
                }
                i++
            }
            lastIndexOfReply = i
        }
        // After inserting, the list scrolls to the new row, adding the header offset. The input
        // and reply target are cleared, and the review's comment count goes up and is rebound.
        commentAdapter?.insert(item, lastIndexOfReply)
        // list 뷰에서 position 은 header 뷰 수 만큼 더해줌
        binding.replyList.setSelection(lastIndexOfReply + binding.replyList.headerViewsCount)
        clearCommentInput()
        review?.apply {
            incrementCommentCount()
            reviewDetailBinding.points = commentCount
        }
    }

    /**
     * Removes the item and lowers the header's comment count by one.
     */
    private fun onCommentDeleted(item: CommentEntity) {
        commentAdapter?.remove(item)
        review?.apply {
            decrementCommentCount()
            reviewDetailBinding.points = commentCount
        }
    }

    /**
     * Chooses the toast by result and releases isSubmitting.
     */
    private fun onReplyDeleteResult(success: Boolean) {
        if (success) showToastShort(this, R.string.reply_delete_complete)
        else showToastShort(this, R.string.reply_to_cannot_delete)
        isSubmitting = false
    }

    /**
     * Creates a dialog lazily if none exists. This is the only place that dismisses the shared
     * loadingDialog.
     */
    private fun onLoadingChanged(visible: Boolean) {
        if (loadingDialog == null) loadingDialog = LoadingProgressDialog(this)
        if (visible) loadingDialog?.show()
        else loadingDialog?.dismiss()
    }

    /*************************************************************************
     * 뷰 내부 클릭 리스너
     */
    private val clickListener = View.OnClickListener { view -> handleClick(view) }

    /**
     * Ignores every click until a review is loaded. The writer id, review id and login id are read
     * once, then the branch is chosen by the clicked view's id.
     */
    private fun handleClick(view: View) {
        val currentReview = review ?: return
        val loginId = reviewViewModel.getUserId()
        val writerId = currentReview.userId
        val reviewId = currentReview.reviewId
        when (view.id) {
            // Logs the header user click, then opens that writer's screen, bringing an existing
            // one to the front.
            R.id.review_detail_writer_follow -> {
                val data = Bundle()
                data.putString("event_name_hint", "user_review_list_view")
                data.putString("ui_name", "header_user")
                data.putString("item_id", writerId)
                trackEvent(this, EventLogger.LogEvent.UI_CLICK, data)
                val writerIntent = otherUserReviewIntent.createIntent(this, writerId)
                writerIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(writerIntent)
            }
            // Runs only when isProtectedUser returns true. The current follow state picks unfollow
            // or follow, and the result flag passed back by submitCommentReport becomes both
            // isFollowed and the verified binding.
            R.id.review_writer_follow_button -> if (isProtectedUser(this, loginId, writerId)) {
                val progress = LoadingProgressDialog.createAndShow(this)
                val getResult = if (currentReview.isFollowed) {
                    reviewViewModel.deleteFollowUsers(callbackRegistry, writerId)
                } else {
                    reviewViewModel.postFollowUsers(callbackRegistry, writerId)
                }
                getResult.observe(this) { result ->
                    progress.dismiss()
                    submitCommentReport(this, result, object : CommentReportActions.BooleanCallback {
                        override fun onAccuseResult(success: Boolean) {
                            review?.isFollowed = success
                            reviewDetailBinding.verified = success
                        }
                    })
                }
            }
            // Opens the product screen first, then logs PRODUCT_CLICK with the review's
            // productIndex.
            R.id.review_detail_product -> {
                val productDetailIntent = createProductDetailIntent.openCategory(this, currentReview.encryptedProductId)
                productDetailIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(productDetailIntent)
                val data = Bundle()
                data.putString("item_type", "product")
                data.putInt("item_id", currentReview.productIndex)
                trackEvent(this, EventLogger.LogEvent.PRODUCT_CLICK, data)
            }
            R.id.review_product_menu_image_view -> showReviewMenuImage(loginId, writerId, reviewId, currentReview)
            // Same shape as the comment report flow, but guarded by isProtectedVisibility and
            // using the review id and the review report categories.
            R.id.review_rating_accuse -> if (isProtectedVisibility(this, loginId, writerId)) {
                reviewViewModel.getReviewAccuseCategories().observe(this) { res ->
                    loadReportOptions(this, res, reviewId, object : ReportActions.ListResultCallback {
                        override fun onItemsLoaded(id: Int, list: List<Accuse>) {
                            showReviewAccusePopup(id, list)
                        }
                    })
                }
            }
            R.id.review_product_scrap -> if (canReportReview(this, loginId, writerId)) {
                val progress = LoadingProgressDialog.createAndShow(this)
                // The request is chosen by the current scrap state, so it toggles it. The result
                // flag then becomes the new scrap state.
                val getResult = reviewViewModel.updateScrap2(reviewId, currentReview.isScrapped)
                getResult.observe(this) { result ->
                    progress.dismiss()
                    submitReviewReport(this, result, object : CommentReportActions.BooleanCallback {
                        override fun onAccuseResult(success: Boolean) {
                            review?.isScrapped = success
                            reviewDetailBinding.hasPhotos = success
                        }
                    })
                }
            }
            // Shows the review's checkingPopupMsg through reportFailed. Nothing happens when that
            // message is null.
            R.id.review_labels_check ->         //라벨 클릭시 아래 팝업
                currentReview.checkingPopupMsg?.let {
                    reportFailed(this, it)
                }
            // Logs the click, then shows aboutGgomText as a toast when it is present.
            R.id.review_ggom_view -> {
                val data = Bundle()
                data.putString("ui_name", "review_item_ggom_info_btn")
                data.putInt("item_id", reviewId)
                trackEvent(this, EventLogger.LogEvent.UI_CLICK, data)
                currentReview.aboutGgomText?.let {
                    showReportToast(this, it)
                }
            }
            // Logging depends on the current state. A like that is already set logs a UI_CLICK
            // removal, and one that is not set logs REVIEW_LIKE. The request is then gated by
            // canReportComment.
            R.id.review_actions_like -> {
                val data = Bundle().apply {
                    putInt("item_id", reviewId)
                }
                if (currentReview.isLiked) {
                    data.putString("ui_name", "like_remove_btn")
                    data.putString("event_name_hint", "review_like_remove")
                    trackEvent(this, EventLogger.LogEvent.UI_CLICK, data)
                } else {
                    trackEvent(this, EventLogger.LogEvent.REVIEW_LIKE, data)
                }
                if (canReportComment(this, loginId, writerId)) {
                    val progress = LoadingProgressDialog.createAndShow(this)
                    // The result flag becomes the new like state. For example, an unliked review
                    // with 5 likes that returns true becomes liked with 6 likes and triggers the
                    // in-app review request. A false result decrements instead.
                    val getResult = reviewViewModel.updateScrap(reviewId, currentReview.isLiked)
                    getResult.observe(this) { result ->
                        progress.dismiss()
                        showReportResult(result, object : CommentReportActions.BooleanCallback {
                            override fun onAccuseResult(success: Boolean) {
                                review?.isLiked = success
                                if (success) {
                                    review?.incrementLikeCount()
                                    inAppReviewManager.requestInAppReview(this@ReviewDetailActivity)
                                } else {
                                    review?.decrementLikeCount()
                                }
                                reviewDetailBinding.expanded = success
                                review?.let { reviewDetailBinding.rank = it.likeCount }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * openReportDialog picks between two paths. onAccuseSuccess edits the review when the writer
     * matches: advertising reviews use the ggom write intent, others use buildIntent with the
     * current review id, or -1 if it is gone. Both are launched through resultLauncher so
     * RESULT_OK reloads. onAccuseFailure deletes: advertising reviews only show a message, others
     * confirm, delete and finish once done.
     */
    fun showReviewMenuImage(loginId: String, writerId: String, reviewId: Int, review: Review) {
        openReportDialog(this, loginId, writerId, object : CommentReportActions.TwoWayCallback {
            override fun onAccuseSuccess() {
                if (ReviewDialogs.ensureWriterMatches(this@ReviewDetailActivity, loginId, writerId)) {
                    val intent = if (review.isAdvertising) {
                        ggomReviewWriteIntent.createIntent(this@ReviewDetailActivity, review.encryptedProductId, reviewId)
                    } else {
                        createReviewWriteIntent.buildIntent(
                            this@ReviewDetailActivity,
                            reviewId = this@ReviewDetailActivity.review?.reviewId ?: -1,
                        )
                    }
                    resultLauncher.launch(intent)
                }
            }

            override fun onAccuseFailure() { // 삭제 버튼을 처리하려 할 때
                if (ReviewDialogs.checkWriterMatches(this@ReviewDetailActivity, loginId, writerId)) {
                    if (review.isAdvertising) {
                        HdsDialog(this@ReviewDetailActivity)
                            .setMessage(getString(R.string.ggom_review_do_not_delete))
                            .show()
                    } else {
                        ReviewDialogs.showReviewDeleteConfirm(this@ReviewDetailActivity) { _, _, _ ->
                            val progress = LoadingProgressDialog.createAndShow(this@ReviewDetailActivity)
                            reviewViewModel.deleteReview(reviewId) { result ->
                                progress.dismiss()
                                showReportError(this@ReviewDetailActivity, result, object : CommentReportActions.ActionCallback {
                                    override fun onAccuseDone() {
                                        finish()
                                    }
                                })
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds the intent that opens this screen. The review id and forceToScroll are always put.
     * The comment id and keyword index are added only when non-null, so handleIntent reads 0 for
     * them, meaning no target comment and plain texts.
     */
    class CreateIntent @Inject constructor() : CreateReviewDetailIntent {
        override fun createIntent(
            context: Context,
            reviewId: Int,
            commentId: Int?,
            keywordIndex: Int?,
            forceToScroll: Boolean,
        ): Intent {
            val intent = Intent(context, ReviewDetailActivity::class.java)
            intent.putExtra(EXTRA_REVIEW_ID, reviewId)
            intent.putExtra(EXTRA_FORCE_TO_SCROLL, forceToScroll)
            if (commentId != null) {
                intent.putExtra(EXTRA_COMMENT_ID, commentId)
            }
            if (keywordIndex != null) {
                intent.putExtra(EXTRA_KEYWORD_INDEX, keywordIndex)
            }
            return intent
        }
    }

    /**
     * Extra keys shared by CreateIntent and handleIntent, so a change to either side must keep
     * them in step.
     */
    companion object {
        /** 리뷰 id  */
        const val EXTRA_REVIEW_ID = "reviewId"

        /** 자동 스크롤 할 comment id  */
        const val EXTRA_COMMENT_ID = "commentId"

        /** 선택된 키워드 항목  */
        const val EXTRA_KEYWORD_INDEX = "keywordIndex"

        /** 댓글 영역으로 강제 스크롤 함  */
        const val EXTRA_FORCE_TO_SCROLL = "forceToScroll"
    }
}
