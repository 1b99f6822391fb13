/*
 * Shows scrapped reviews as a paged vertical list and handles each row's actions: scrap, like,
 * follow, report, edit or delete, and opening the product, detail, photo gallery and user screens.
 * Review ids are kept in display order in scrapIds, a list the adapter also holds, while the
 * Review objects live in ReviewCache and are looked up by id on every click. Pages of 50 are
 * requested from ReviewViewModel by offset and appended, and an offset of 0 empties the list
 * first. Each network action shows a loading dialog, observes a LiveData result tied to the view's
 * lifecycle, then updates the cached review and either one row's binding or the whole adapter.
 * Flags in ReviewCache, read and cleared in onResume, decide whether coming back to the screen
 * reloads the list or only redraws it.
 */
package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import community.Accuse
import app.result.Result
import dagger.hilt.android.AndroidEntryPoint
import app.db.dao.UserDao
import app.databinding.FragmentScrapReviewBinding
import app.databinding.ScrapReviewBinding
import dialog.HdsDialog
import javax.inject.Inject
import kr.co.dralero.valrazo.data.review.ReviewCache
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel
import kr.co.dralero.valrazo.presentation.util.IdentityCallbackRegistry
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.util.showAlertText
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.review.model.toReviewImageUrl
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ProductDetailIntents
import app.navigation.ReviewWriteIntents
import app.navigation.SearchResultIntents
import app.navigation.ShareIntents
import app.navigation.StoreIntents
import review.Review
import app.ui.adapter.ScrapReviewRecyclerAdapter
import app.accuse.CommentReportActions
import app.accuse.ReviewDialogs
import app.accuse.ContentInsetDecoration
import app.accuse.EndlessRecyclerOnScrollListener
import app.accuse.ReportActions

/**
 * Acts as the adapter's action listener and takes the report helpers from both
 * CommentReportActions and ReportActions, so every row callback below gets the adapter and
 * position and resolves the review through the adapter's id at that position.
 */
@AndroidEntryPoint
class ScrapReviewFragment : Hilt_ScrapReviewFragment(),
    ScrapReviewRecyclerAdapter.ScrapReviewActionListener, CommentReportActions, ReportActions {

    init {
        // Runs in the constructor, so the screen name is set before any lifecycle callback.
        setScreenName("scrap/review_list")
    }

    /**
     * Both inherited interfaces supply this member, so Kotlin requires an explicit override; this
     * one and the two after it forward to the ReportActions implementation.
     */
    override fun isProtectedComment(context: Context, userId: String, reviewUserId: String): Boolean =
        super<ReportActions>.isProtectedComment(context, userId, reviewUserId)

    override fun isProtectedVisibility(context: Context, userId: String, reviewUserId: String): Boolean =
        super<ReportActions>.isProtectedVisibility(context, userId, reviewUserId)

    override fun confirmReportTarget(context: Context, listener: (DialogInterface, Int, HashMap<String, Any>) -> Unit) =
        super<ReportActions>.confirmReportTarget(context, listener)

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var createReviewPhotoGallerySlideIntent: ReviewWriteIntents

    @Inject
    lateinit var otherUserReviewIntent: StoreIntents

    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents

    @Inject
    lateinit var createReviewWriteIntent: ShareIntents

    @Inject
    lateinit var ggomReviewWriteIntent: SearchResultIntents

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Scoped to this fragment, so it survives view recreation but not removal of the fragment.
     */
    private val viewModel: ReviewViewModel by viewModels()

    /**
     * This same list instance is passed to the adapter in onViewCreated, so any add, clear or
     * remove here changes the rows and must be followed by a notify call on the adapter.
     */
    private val scrapIds = ArrayList<Int>()
    /**
     * Holds the callback registered in onAttach and is also passed to the follow requests in
     * onRowActionClick.
     */
    private val scrapHelper = IdentityCallbackRegistry(this)

    /**
     * Opens the report option panel for review uid; picking an option asks for confirmation, then
     * posts the option's text as the report reason.
     */
    private fun showReviewPopup(uid: Int, reviews: List<Accuse>) {
        val backContext: Activity = requireActivity()
        createReportPanel(
            backContext, reviews
        ) { popup, view, position ->
            val s = popup.getItemText(position)
            val context = requireContext()
            confirmReportTarget(
                context
            ) { _: DialogInterface, _: Int, _: HashMap<String, Any> ->
                val loading = LoadingProgressDialog.createAndShow(requireActivity())
                viewModel.postAccuseArticle(uid, s).observe(viewLifecycleOwner) { result: Result<Boolean> ->
                    loading.dismiss()
                    // The popup is handed over with the result so the report helper can deal with
                    // it once the request finishes.
                    submitReviewReport(requireContext(), result, popup)
                }
            }
        }
    }

    private lateinit var binding: FragmentScrapReviewBinding
    /**
     * Null until onViewCreated finds a user, which is why every use outside the row callbacks goes
     * through the safe call.
     */
    private var reviewAdapter: ScrapReviewRecyclerAdapter? = null
    /**
     * Despite the name, this is true while a page request is in flight and also stays true after
     * an empty page; the scroll listener reads it as "loading", so while it is true no further
     * page is requested.
     */
    private var hasMore = false
    /**
     * Set from each page result only to decide whether hasMore is cleared; it is reset to 0 when
     * loading from offset 0.
     */
    private var pageLimit = 0
    /**
     * Set in onCreate so the first onResume after creation does nothing, because onViewCreated has
     * already loaded page 0.
     */
    private var skipNextResume = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // For each user id the registry reports, updates the matching cached reviews among
        // scrapIds using that user's flag from IdentityCallbackRegistry.isFlagged, then redraws
        // the list; with three ids the list is redrawn three times.
        scrapHelper.register { userIdList: ArrayList<String> ->
            for (userId in userIdList) {
                ReviewCache.setReviewsEditableByUser(
                    scrapIds,
                    userId,
                    IdentityCallbackRegistry.isFlagged(userId)
                )
                reviewAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only set here, so it is true again after every recreation but not after a plain pause
        // and resume.
        skipNextResume = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scrap_review, container, false)
        // Ties LiveData bindings in the layout to the view's lifecycle rather than the fragment's,
        // so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the register call in onAttach so the callback does not outlive the fragment's
        // attachment.
        scrapHelper.unregister()
    }

    override fun onPause() {
        super.onPause()
        // Marks that the screen was left, so the next onResume redraws the list in case cached
        // reviews were changed elsewhere.
        ReviewCache.textEditable = true
    }

    override fun onResume() {
        super.onResume()
        // First resume after creation: consume the flag only, since the list is already loading.
        if (skipNextResume) {
            skipNextResume = false
        } else {
            // reportEnabled takes priority and reloads from offset 0; otherwise, if textEditable
            // was set by onPause, the existing rows are redrawn and the empty view rechecked
            // without any request.
            if (ReviewCache.reportEnabled) {
                loadPage(0)
            } else if (ReviewCache.textEditable) {
                reviewAdapter?.notifyDataSetChanged()
                updateEmptyView(reviewAdapter?.itemCount ?: 0)
            }
            scrapHelper.notifyOwner()
        }
        // Both flags are cleared on every resume, including the skipped first one, so a flag set
        // before this screen appeared is not acted on later.
        ReviewCache.textEditable = false
        ReviewCache.reportEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a user the list is never set up and no page is loaded; the adapter stays null
        // and the alert is the only feedback.
        val user = userDao.getUser()
        if (user == null) {
            requireActivity().showAlertText(getString(R.string.kill_by_none_user))
            return
        }
        binding.scrapReviewList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // No extra content inset, plus ITEM_SPACING_DP converted to pixels for this device as the
        // gap between rows.
        binding.scrapReviewList.addItemDecoration(ContentInsetDecoration(Rect(0, 0, 0, 0),
            dpToPixelInt(requireContext(), ITEM_SPACING_DP)
        ))
        reviewAdapter = ScrapReviewRecyclerAdapter(
            requireContext(),
            scrapIds, user, this
        ) { logTag: Int -> logProductImpression(logTag) }
        binding.scrapReviewList.adapter = reviewAdapter
        // The listener is built with 3; it calls onLoadMore with the value it tracks as the page,
        // and loadPage uses that value as the request offset.
        binding.scrapReviewList.addOnScrollListener(object : EndlessRecyclerOnScrollListener(3) {
            override fun isLoading(): Boolean {
                return hasMore
            }

            override fun onLoadMore(page: Int) {
                loadPage(page)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Initial load; the first onResume skips its own load because of skipNextResume.
        loadPage(0)
    }

    /**
     * Requests up to 50 reviews starting at currentItemCount and appends them to scrapIds; with 0
     * it first clears the list, row statuses and limit, so a reload never mixes old rows with new
     * ones.
     */
    private fun loadPage(currentItemCount: Int) {
        // Blocks the scroll listener from starting another request until this one answers.
        hasMore = true
        if (currentItemCount == 0) {
            pageLimit = 0
            // Shows the list and hides the empty group up front; updateEmptyView corrects both
            // once the result arrives.
            binding.scrapReviewList.visibility = View.VISIBLE
            binding.emptyScrapGroup.visibility = View.GONE
            if (scrapIds.size > 0) {
                scrapIds.clear()
                reviewAdapter?.clearStatuses()
                reviewAdapter?.notifyDataSetChanged()
            }
        }
        // A new loading dialog is shown per request and dismissed in the observer, on success and
        // on failure alike.
        val loading = LoadingProgressDialog.createAndShow(requireActivity())
        viewModel.getScrapReviews(currentItemCount, 50)
            .observe(
                viewLifecycleOwner
            ) { result: Result<List<Review>> ->
                loading.dismiss()
                if (result.isSuccess) {
                    // A successful result is expected to carry a list; a null value throws here.
                    val reviews = requireNotNull(result.orNull)
                    // Reviews are cached before their ids are added, so the adapter and every
                    // click handler can resolve each new id through ReviewCache.
                    ReviewCache.cacheReviews(reviews)
                    val ids = Review.getReviewIds(reviews)
                    scrapIds.addAll(ids)
                    reviewAdapter?.notifyDataSetChanged()
                    val itemCount = reviewAdapter?.itemCount ?: 0
                    // Uses the adapter's total count, not the page size, so an empty later page
                    // does not hide rows already shown.
                    updateEmptyView(itemCount)
                    // A non-empty page keeps paging open; an empty one stops further loads
                    pageLimit = if (ids.size > 0) Int.MAX_VALUE else itemCount
                    // Example: a page of 50 ids gives a limit of Int.MAX_VALUE, above any count,
                    // so hasMore turns false and scrolling may load again; an empty page sets the
                    // limit equal to the count, hasMore stays true and loading stops.
                    if (pageLimit > itemCount) {
                        hasMore = false
                    }
                } else {
                    hasMore = false
                    // The dialog is shown only if the fragment is still attached, since the result
                    // may arrive after detach.
                    context?.let { it.showDataReceiveFailDialog() }
                }
            }
    }

    private fun logProductImpression(productId: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf("item_id" to productId, "item_type" to "product")
        )
    }

    /**
     * A count of 0 swaps the list for the empty group; any other count shows the list.
     */
    private fun updateEmptyView(fetchedItemCount: Int) {
        val isEmpty = fetchedItemCount == 0
        binding.scrapReviewList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyScrapGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Toggles the scrap state of the clicked review: the click is logged as a removal or as a
     * scrap depending on the state before the request.
     */
    override fun onReportClick(adapter: ScrapReviewRecyclerAdapter, itemView: View, position: Int) {
        val rid = adapter.getReviewIdAt(position)
        val review = ReviewCache.getReviewById(rid)
        if (review != null) {
            val agentId = viewModel.getUserId()
            val ownerId = review.userId
            val eventBundle = Bundle()
            eventBundle.putInt("index", position)
            eventBundle.putInt("item_id", rid)
            if (review.isScrapped) {
                eventBundle.putString("ui_name", "review_item_scrap_remove_btn")
                eventBundle.putString("event_name_hint", "review_scrap_remove")
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_CLICK,
                    eventBundle
                )
            } else {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.REVIEW_SCRAP,
                    eventBundle
                )
            }
            // The request is sent only when this check passes for the current user and the
            // review's author; the click is logged either way.
            if (canReportReview(requireContext(), agentId, ownerId)) {
                val loading = LoadingProgressDialog.createAndShow(requireActivity())
                // The current state picks the request, so it toggles it. On success only the
                // clicked row's binding is updated, not the whole list.
                viewModel.updateScrap2(rid, review.isScrapped)
                    .observe(
                        viewLifecycleOwner
                    ) { result: Result<Boolean> ->
                        loading.dismiss()
                        // On success the cached review takes the returned state, so the next click
                        // sends the opposite request.
                        submitReviewReport(requireContext(), result, object : CommentReportActions.BooleanCallback {
                            override fun onAccuseResult(resultBoolean: Boolean) {
                                review.isScrapped = resultBoolean
                                val binding =
                                    DataBindingUtil.getBinding<ScrapReviewBinding>(itemView)
                                // The binding may be null if the row view was recycled or
                                // detached, in which case only the cached review changes.
                                binding?.setShowWriter(resultBoolean)
                            }
                        })
                    }
            }
        }
    }

    override fun onProfileClick(adapter: ScrapReviewRecyclerAdapter, position: Int) {
        val review = ReviewCache.getReviewById(adapter.getReviewIdAt(position))
        // Nothing happens when the review or its text is missing.
        review?.aboutGgomText?.let { showReportToast(requireContext(), it) }
    }

    /**
     * Only logs the change: checked logs an expand event, unchecked logs a collapse click.
     */
    override fun onCheckedChange(
        adapter: ScrapReviewRecyclerAdapter,
        position: Int,
        checked: Boolean
    ) {
        val review = ReviewCache.getReviewById(adapter.getReviewIdAt(position))
        if (review != null) {
            val eventBundle = Bundle()
            eventBundle.putInt("index", position)
            eventBundle.putInt("item_id", review.reviewId)
            if (checked) {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.REVIEW_EXPAND,
                    eventBundle
                )
            } else {
                eventBundle.putString("ui_name", "review_item_collapse")
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_CLICK,
                    eventBundle
                )
            }
        }
    }

    override fun onFooterClick(adapter: ScrapReviewRecyclerAdapter, position: Int) {
        val review = ReviewCache.getReviewById(adapter.getReviewIdAt(position))
        if (review != null) {
            val eventBundle = Bundle()
            eventBundle.putString("ui_name", "review_item_product")
            eventBundle.putString("item_type", "product")
            // The event uses the numeric productIndex, while the screen is opened with
            // encryptedProductId.
            eventBundle.putInt("item_id", review.productIndex)
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.PRODUCT_CLICK,
                eventBundle
            )
            val intent = createProductDetailIntent.openCategory(
                requireContext(), review.encryptedProductId
            )
            // Assigning flags replaces any flags the factory set, leaving only REORDER_TO_FRONT,
            // which brings an existing instance of the target activity forward instead of stacking
            // a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    override fun onEditClick(adapter: ScrapReviewRecyclerAdapter, position: Int) {
        // Only reviews carrying a checking message react; for the rest the click does nothing.
        val review = ReviewCache.getReviewById(adapter.getReviewIdAt(position)) ?: return
        val checkingPopupText = review.checkingPopupMsg
        if (checkingPopupText != null) {
            reportFailed(requireContext(), checkingPopupText)
        }
    }

    override fun onInnerItemImpression(
        adapter: ScrapReviewRecyclerAdapter,
        position: Int,
        nestedPosition: Int
    ) {
        val review = ReviewCache.getReviewById(adapter.getReviewIdAt(position))
        if (review != null) {
            val eventBundle = Bundle()
            eventBundle.putString("event_name_hint", "review_photo_view")
            eventBundle.putString("ui_name", "review_item_photo_item")
            // The index is a string joining row and photo positions, for example "3:1" for the
            // second photo in the fourth row.
            eventBundle.putString("index", "$position:$nestedPosition")
            eventBundle.putInt("item_id", review.reviewId)
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                eventBundle
            )
            // Throws if nestedPosition is outside the review's image list; the gallery opens on
            // that image with every image of the review as its set.
            val origin = review.images[nestedPosition].origin
            val images = review.images.map { image -> image.toReviewImageUrl(review.reviewId) }
            val intent = createReviewPhotoGallerySlideIntent.createIntent(
                requireContext(),
                origin, null, nestedPosition, review.encryptedProductId,
                review.reviewId, null, null, null, images
            )
            startActivity(intent)
        }
    }

    override fun onDetailClick(adapter: ScrapReviewRecyclerAdapter, position: Int) {
        val reviewId = adapter.getReviewIdAt(position)
        val review = ReviewCache.getReviewById(reviewId)
        if (review != null) {
            val eventBundle = Bundle()
            eventBundle.putString("ui_name", "review_item_comment")
            eventBundle.putInt("index", position)
            eventBundle.putInt("item_id", review.reviewId)
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.REVIEW_VIEW,
                eventBundle
            )
            // Opens the detail screen for this review id with the final flag set to true and the
            // other options left null.
            val intent = createReviewDetailIntent.createIntent(
                requireContext(), reviewId, null, null, true
            )
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    /**
     * Opens the owner dialog for the review; its success path leads to editing and its failure
     * path to deleting, each gated again by a writer check.
     */
    override fun onThumbnailClick(adapter: ScrapReviewRecyclerAdapter, position: Int) {
        val reviewId = adapter.getReviewIdAt(position)
        val review = ReviewCache.getReviewById(reviewId) ?: return
        val userId = viewModel.getUserId()
        val ownerId = review.userId
        val productId = review.encryptedProductId
        openReportDialog(
            requireActivity(), userId, ownerId,
            object : CommentReportActions.TwoWayCallback {
                override fun onAccuseSuccess() {
                    if (ReviewDialogs.ensureWriterMatches(requireContext(), userId, ownerId)) {
                        val intent: Intent
                        // Advertising reviews go to the ggomReviewWriteIntent screen with product
                        // and review ids; others go to createReviewWriteIntent with only the
                        // review id.
                        if (review.isAdvertising) {
                            intent = ggomReviewWriteIntent.createIntent(
                                requireContext(), productId, reviewId
                            )
                        } else {
                            intent = createReviewWriteIntent.buildIntent(
                                requireContext(), null, review.reviewId, null
                            )
                        }
                        startActivity(intent)
                    }
                }

                override fun onAccuseFailure() {
                    if (ReviewDialogs.checkWriterMatches(requireContext(), userId, ownerId)) {
                        // Advertising reviews cannot be deleted from here, so only a message is
                        // shown.
                        if (review.isAdvertising) {
                            HdsDialog(requireContext())
                                .setMessage(getString(R.string.ggom_review_do_not_delete))
                                .show()
                        } else {
                            ReviewDialogs.showReviewDeleteConfirm(
                                requireContext()
                            ) { _: DialogInterface, _: Int, _: HashMap<String, Any> ->
                                val loading =
                                    LoadingProgressDialog.createAndShow(requireActivity())
                                // Deletion takes a callback instead of returning LiveData, so this
                                // result is not bound to the view's lifecycle.
                                viewModel.deleteReview(
                                    reviewId
                                ) { result: Result<Boolean> ->
                                    loading.dismiss()
                                    showReportError(
                                        requireContext(),
                                        result,
                                        object : CommentReportActions.ActionCallback {
                                            override fun onAccuseDone() {
                                                // The row is looked up by review id, because the
                                                // list may have changed before the deletion
                                                // finished, for example after a reload.
                                                val index = scrapIds.indexOf(reviewId)
                                                if (index >= 0) {
                                                    scrapIds.removeAt(index)
                                                    adapter.notifyDataSetChanged()
                                                    updateEmptyView(adapter.itemCount)
                                                }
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
     * Logs the click with the author's user id as a string item id, then opens that user's review
     * list.
     */
    override fun onRowClick(adapter: ScrapReviewRecyclerAdapter, position: Int) {
        val review = ReviewCache.getReviewById(adapter.getReviewIdAt(position))
        if (review != null) {
            val eventBundle = Bundle()
            eventBundle.putString("event_name_hint", "user_review_list_view")
            eventBundle.putString("ui_name", "review_item_user")
            eventBundle.putInt("index", position)
            eventBundle.putString("item_id", review.userId)
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                eventBundle
            )
            val intent = otherUserReviewIntent.createIntent(requireContext(), review.userId)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    /**
     * Toggles following the review's author: already followed sends a delete, otherwise a post,
     * and the registry goes along with the request.
     */
    override fun onRowActionClick(adapter: ScrapReviewRecyclerAdapter, itemView: View, position: Int) {
        val review = ReviewCache.getReviewById(adapter.getReviewIdAt(position)) ?: return
        val userId = review.userId
        val agentId = viewModel.getUserId()
        // The request is sent only when this check passes for the current user and the author.
        if (isProtectedUser(requireContext(), agentId, userId)) {
            val loading = LoadingProgressDialog.createAndShow(requireActivity())
            val liveData = if (review.isFollowed)
                viewModel.deleteFollowUsers(scrapHelper, userId)
            else
                viewModel.postFollowUsers(scrapHelper, userId)
            liveData.observe(viewLifecycleOwner) { result: Result<Boolean> ->
                loading.dismiss()
                submitCommentReport(requireContext(), result,
                     object : CommentReportActions.BooleanCallback {
                        override fun onAccuseResult(res: Boolean) {
                            // Follow state is per author, so every cached review by that author
                            // among scrapIds is updated, not just this one.
                            review.isFollowed = res
                            val changedCount = ReviewCache.setReviewsEditableByUser(scrapIds, review.userId, res)
                            // When more than one row changed, for example three scrapped reviews
                            // by the same author, the whole list is redrawn; otherwise only the
                            // tapped row's binding is updated.
                            if (changedCount > 1) {
                                adapter.notifyDataSetChanged()
                            } else {
                                val binding =
                                    DataBindingUtil.getBinding<ScrapReviewBinding>(itemView)
                                binding?.setShowRating(res)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Loads the report categories and, if the check passes for this author, shows the report popup
     * for this review.
     */
    override fun onExpandClick(adapter: ScrapReviewRecyclerAdapter, position: Int) {
        val rid = adapter.getReviewIdAt(position)
        val review = ReviewCache.getReviewById(rid) ?: return
        val agentId = viewModel.getUserId()
        if (isProtectedVisibility(requireContext(), agentId, review.userId)) {
            viewModel.getReviewAccuseCategories().observe(
                viewLifecycleOwner
            ) { result: Result<List<Accuse>> ->
                loadReportOptions(
                    requireContext(), result, rid,
                    object : ReportActions.ListResultCallback {
                        override fun onItemsLoaded(
                            uid: Int,
                            reviews: List<Accuse>
                        ) {
                            showReviewPopup(uid, reviews)
                        }
                    })
            }
        }
    }

    /**
     * Toggles the like on the clicked review, logging either a like removal or a like based on the
     * state before the request.
     */
    override fun onMenuClick(adapter: ScrapReviewRecyclerAdapter, itemView: View, position: Int) {
        val rid = adapter.getReviewIdAt(position)
        val review = ReviewCache.getReviewById(rid)
        if (review != null) {
            val agentId = viewModel.getUserId()
            val ownerId = review.userId
            val eventBundle = Bundle()
            eventBundle.putInt("index", position)
            eventBundle.putInt("item_id", rid)
            if (review.isLiked) {
                eventBundle.putString("ui_name", "review_item_like_remove_btn")
                eventBundle.putString("event_name_hint", "review_like_remove")
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_CLICK,
                    eventBundle
                )
            } else {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.REVIEW_LIKE,
                    eventBundle
                )
            }
            if (canReportComment(requireContext(), agentId, ownerId)) {
                val loading = LoadingProgressDialog.createAndShow(requireActivity())
                // The current like state is sent along, so the request undoes a like or adds one.
                viewModel.updateScrap(rid, review.isLiked)
                    .observe(
                        viewLifecycleOwner
                    ) { result: Result<Boolean> ->
                        loading.dismiss()
                        showReportResult(
                            result,
                            object : CommentReportActions.BooleanCallback {
                                override fun onAccuseResult(result: Boolean) {
                                    // The cached review takes the returned state and its like
                                    // count moves by one in the same direction, so a later reload
                                    // from the cache matches the row.
                                    review.isLiked = result
                                    if (result) {
                                        review.incrementLikeCount()
                                    } else {
                                        review.decrementLikeCount()
                                    }
                                    val binding =
                                        DataBindingUtil.getBinding<ScrapReviewBinding>(
                                            itemView
                                        )
                                    if (binding != null) {
                                        binding.setShowLikes(result)
                                        // Writes the updated like count into the row binding's
                                        // maxLines field after its like state.
                                        binding.maxLines = review.likeCount
                                    }
                                }
                            })
                    }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments; all of its data comes from injection, the view
         * model and ReviewCache.
         */
        fun create(): ScrapReviewFragment {
            return ScrapReviewFragment()
        }

        /**
         * Gap between rows in dp, converted to pixels in onViewCreated.
         */
        private const val ITEM_SPACING_DP = 8
    }
}
