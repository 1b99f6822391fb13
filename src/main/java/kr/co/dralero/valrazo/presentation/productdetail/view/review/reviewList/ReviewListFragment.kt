/*
 * Shows a product's review section on the product detail screen: photo strip, average score,
 * rating distribution, summary text, a card for a recent review and a Compose list of recommended
 * reviews, with click handlers that log events and open other screens. Control starts in
 * onViewCreated, where observeViewModels subscribes to the activity-scoped selectedProduct. Each
 * selection stores the product ids, resets the photo strip and calls loadReviews. loadReviews
 * fills the binding from the summary, caches the recommended reviews in ReviewCache, copies their
 * ids into reviewListViewModel.reviewIds, then binds the list through refreshReviews. Like, scrap,
 * delete, edit and accuse actions show a progress dialog, call ReviewViewModel and handle results
 * through nested callbacks. Handlers that read encryptedProductId need a selection to have arrived
 * first.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList

import community.Accuse
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.theme.ThemeColors as HdsColors
import com.appsflyer.AppsFlyerLib
import app.accuse.AccuseUtils
import app.accuse.CommentReportActions
import app.accuse.ReportActions
import app.accuse.HorizontalContentInsetDecoration
import app.accuse.ReviewDialogs
import dagger.hilt.android.AndroidEntryPoint
import app.db.dao.UserDao
import app.databinding.FragmentReviewListBinding
import dialog.DelegatingDialog
import dialog.DialogBuilder
import dialog.HdsDialog
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import app.navigation.ProductDetailIntents
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ReviewListIntents
import app.navigation.ReviewWriteIntents
import app.navigation.SearchResultIntents
import app.navigation.ProductReviewActivityIntentFactory
import app.navigation.ShareIntents
import app.navigation.StoreIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.data.review.ReviewCache
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.product.viewmodel.ProductInformationViewModel
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.NMonthReviewCard
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ReviewItemList
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewListViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as onImpression
import kr.co.dralero.valrazo.presentation.review.view.ReviewImageAdapter
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import results.onFailure
import results.onSuccess
import review.Review
import app.review2.ReviewImageUrl2 as ReviewImage
import app.db.entity.UserEntity

/**
 * Hilt entry point whose Hilt_ superclass supplies the injected fields below. It implements
 * ImageClickListener so that showReviewImages can hand `this` to each ReviewImageAdapter it
 * builds.
 */
@AndroidEntryPoint
class ReviewListFragment : Hilt_ReviewListFragment(), ReviewImageAdapter.ImageClickListener {

    /**
     * Used only by the origin product dialog's positive button, which opens openProductList with
     * originDialogProductId.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Read by requireUser, which ReviewItemList receives as getUser.
     */
    @Inject
    lateinit var userDao: UserDao

    /**
     * Used by onAddClick to open the photo gallery for the current encryptedProductId.
     */
    @Inject
    lateinit var createReviewPhotoGalleryIntent: ReviewListIntents

    /**
     * Used by onImageClick to open the slide view at the tapped photo.
     */
    @Inject
    lateinit var createReviewPhotoGallerySlideIntent: ReviewWriteIntents

    /**
     * Its openShare(productId) is the destination of the header, the header right icon, the more
     * button and the review count click listener.
     */
    @Inject
    lateinit var createProductReviewIntent: ProductReviewActivityIntentFactory

    @Inject
    lateinit var otherUserReviewIntent: StoreIntents

    /**
     * Used by openReviewDetail (with bestOnly = true) and by the recent-review card click (without
     * it).
     */
    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents

    /**
     * Its buildIntent serves the write button, the card's write action and editReview for reviews
     * that are not ggom reviews, where a reviewId is passed instead of a product id.
     */
    @Inject
    lateinit var createReviewWriteIntent: ShareIntents

    /**
     * Used only by editReview when review.isGgomReview is true.
     */
    @Inject
    lateinit var ggomReviewWriteIntent: SearchResultIntents

    /**
     * Built lazily on the first showOriginProductPopup call and reused on every later call.
     */
    private var originProductDialog: DialogBuilder? = null

    /**
     * The positive button reads this field rather than capturing a parameter. Because the dialog
     * is reused, this is what makes it open the most recently clicked product.
     */
    private var originDialogProductId: Int = 0

    /**
     * When true, the next onResume only resets it to false and skips one reload.
     */
    private var skipResume = false

    /**
     * Activity-scoped and shared with the host screen; goodsState feeds the impression context and
     * pageState feeds the AppsFlyer click event.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    /**
     * Fragment-scoped: holds the review list, the ids from the last summary, the recent-review
     * state and lastImpression.
     */
    private val reviewListViewModel: ReviewListViewModel by viewModels()

    private val myPageViewModel: UserViewModel by viewModels()

    private val reviewActionViewModel: ReviewViewModel by viewModels()

    /**
     * Activity-scoped, so a product chosen elsewhere on the screen reaches this fragment through
     * selectedProduct.
     */
    private val reviewStateViewModel: SelectedReviewProductViewModel by activityViewModels()

    /**
     * Public and fragment-scoped; fetchProduct results arrive through product and hasError in
     * observeViewModels.
     */
    val productViewModel: ProductInformationViewModel by viewModels()

    /**
     * Assigned in onCreateView, so every view access below requires onCreateView to have run.
     */
    private lateinit var binding: FragmentReviewListBinding
    /**
     * Set only by the selectedProduct observer. onResume checks isInitialized before using it, but
     * the click handlers, onAddClick, onImageClick and ReviewRetryCallback read it directly and
     * throw if no selection has arrived.
     */
    private lateinit var encryptedProductId: String
    /**
     * Stays 0 until the first selection. Until then, the header and count click handlers pass 0 to
     * openShare.
     */
    private var productId: Int = 0

    /**
     * Passed to ReviewItemList. A click first logs the UI event, then opens the origin product
     * dialog for the product id it received.
     */
    val renewalProductInfoClickListener: OnRenewalProductInfoClickListener =
        object : OnRenewalProductInfoClickListener {
            override fun onClick(productId: Int) {
                logRenewalProductInfoClick(productId)
                showOriginProductPopup(productId)
            }
        }

    /**
     * The !! throws a NullPointerException when the DAO returns no stored user, so review list
     * actions that call getUser need a signed-in user row.
     */
    private fun requireUser(): UserEntity = userDao.getUser()!!

    /**
     * ImageClickListener callback for the adapter's add tile. It logs the click and opens the
     * gallery for the currently selected product.
     */
    override fun onAddClick() {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "review_photo_item_more_btn"
            )
        )
        startActivity(
            createReviewPhotoGalleryIntent.createIntent(
                requireContext(),
                encryptedProductId
            )
        )
    }

    /**
     * This is called on every product selection, and decorations are added only while the
     * RecyclerView has none.
     */
    private fun addReviewImageDecorations() {
        // Without this check, every product selection would add another divider and inset pair,
        // and the spacing between photos would grow each time.
        if (binding.reviewContainer.reviewImageList.itemDecorationCount > 0) return
        // The !! throws if the divider drawable cannot be loaded.
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        decoration.setDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_review_images_horizontal)!!
        )
        val recyclerView = binding.reviewContainer.reviewImageList
        recyclerView.addItemDecoration(decoration)
        // getDimension returns pixels as a Float, and toInt truncates, so a value of 47.25 becomes
        // a 47 px inset on both the left and right.
        val inset = recyclerView.resources.getDimension(R.dimen.dp_18).toInt()
        recyclerView.addItemDecoration(
            HorizontalContentInsetDecoration(Rect(inset, 0, inset, 0))
        )
        // The strip's size does not depend on its adapter contents, so adapter swaps in
        // showReviewImages do not request a new layout pass.
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Called once from onViewCreated. All three observers use viewLifecycleOwner, so they stop
     * when the view is destroyed.
     */
    private fun observeViewModels() {
        // A new product selection resets images and decorations, reloads reviews, and refetches
        // the product information.
        reviewStateViewModel.selectedProduct.observe(
            viewLifecycleOwner
        ) { selectedProduct ->
            encryptedProductId = selectedProduct.encryptedProductId
            // Stored before loading because the header, more and count click handlers read
            // productId later, not the summary.
            productId = selectedProduct.id
            // Empties the photo strip first, so the previous product's photos are not shown while
            // the new summary loads.
            clearReviewImages()
            addReviewImageDecorations()
            loadReviews(encryptedProductId)
            // The writable-product lookup takes the numeric id, while the product fetch below
            // takes the encrypted one.
            reviewListViewModel.fetchWritableProduct(selectedProduct.id)
            productViewModel.fetchProduct(selectedProduct.encryptedProductId)
        }
        // An empty category list yields an empty category code.
        productViewModel.product.observe(
            viewLifecycleOwner
        ) { productInfo ->
            reviewListViewModel.lastImpression =
                ReviewListViewModel.ReviewImpression(
                    productInfo.productId,
                    productDetailViewModel.goodsState.value,
                    productInfo.brandIndex,
                    productInfo.categories.firstOrNull()?.getCodeOrEmpty() ?: ""
                )
        }
        // A true value clears the impression context set from product.
        productViewModel.hasError.observe(
            viewLifecycleOwner
        ) { clear ->
            if (clear) {
                // A false value leaves the last impression context in place.
                reviewListViewModel.lastImpression = null
            }
        }
    }

    /**
     * This binds whatever reviews holds right after resetReviews is requested, and it
     * also refetches the user.
     */
    fun refreshReviews() {
        // The user refetch is requested before the list is rebound, so it is not awaited here.
        myPageViewModel.syncUserFromServer()
        // resetReviews runs before the value is read, so the list is bound from whatever reviews
        // holds right after the reset request.
        reviewListViewModel.resetReviews()
        binding.reviewContainer.setReviewItems(
            reviewListViewModel.reviews.value
        )
    }

    /**
     * Passed to ReviewItemList as onReviewClick, so position is the item's index in that list and
     * is logged as index.
     */
    private fun openReviewDetail(review: Review, position: Int) {
        val reviewId = review.reviewId
        EventTracker.logEvent(
            requireContext(),
            LogEvent.REVIEW_VIEW,
            bundleOf(
                "ui_name" to "review_item_comment",
                "index" to position,
                "item_id" to reviewId
            )
        )
        // bestOnly = true is passed only from this path; the recent-review card opens the same
        // factory without it.
        val intent = createReviewDetailIntent.createIntent(
            requireContext(),
            reviewId,
            bestOnly = true
        )
        intent.flags = 131072
        startActivity(intent)
    }

    /**
     * Logs the remove click before any check, so the event is sent even when the writer check or
     * ggom rule stops the delete.
     */
    private fun deleteReview(userId: String, review: Review) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "review_remove",
                "ui_name" to "review_item_remove_btn",
                "item_id" to review.reviewId
            )
        )
        // A false result ends the flow with no confirmation shown.
        if (!ReviewDialogs.checkWriterMatches(
                requireContext(),
                userId,
                review.userId
            )
        ) {
            return
        }
        // Ggom reviews are never sent to the delete API; the user only sees a message dialog.
        if (review.isGgomReview) {
            HdsDialog(requireContext())
                .setMessage(getString(R.string.ggom_review_do_not_delete))
                .show()
        } else {
            // Flow: confirm, show progress, delete, dismiss, then let ReviewDialogs handle the
            // result. ReviewRetryCallback lets that handler reload the summary through
            // loadReviews.
            ReviewDialogs.showReviewDeleteConfirm(
                requireContext()
            ) { _, _, _ ->
                val progressDialog = LoadingProgressDialog.createAndShow(
                    requireActivity()
                )
                // The progress dialog is dismissed before the result is handed on, so any dialog
                // ReviewDialogs shows is not stacked under the spinner.
                reviewActionViewModel.deleteReview(review.reviewId) { result ->
                    progressDialog.dismiss()
                    ReviewDialogs.deleteReview(
                        requireContext(),
                        result,
                        ReviewRetryCallback(this)
                    )
                }
            }
        }
    }

    /**
     * A new adapter is built on each summary load rather than updating the old one.
     */
    private fun showReviewImages(images: List<ReviewImage>, totalCount: Int) {
        val adapter = ReviewImageAdapter(
            images,
            this
        )
        // selectedPosition receives the product's total image count, not an index: 5 photos loaded
        // with a total of 40 sets it to 40.
        adapter.selectedPosition = totalCount
        binding.reviewContainer.reviewImageList.adapter = adapter
    }

    /**
     * A positive count makes the review container clickable to the full review list. Zero or less
     * removes the listener, so an empty section does nothing when tapped.
     */
    private fun updateReviewCount(count: Int) {
        if (count > 0) {
            binding.reviewContainer.setClickListener(View.OnClickListener { _ ->
                logClickReviewButton()
                EventTracker.logEvent(
                    requireContext(),
                    LogEvent.PRODUCT_REVIEW_LIST_VIEW,
                    bundleOf(
                        "ui_name" to "review_header_review_more_btn",
                        "item_id" to productId
                    )
                )
                val intent = createProductReviewIntent.openShare(
                    requireContext(),
                    productId
                )
                requireContext().startActivity(intent)
            })
        } else {
            binding.reviewContainer.setClickListener(null)
        }
    }

    /**
     * Public and passed to ReviewItemList as onMenuClick. It logs the menu click, then lets
     * ReviewDialogs show writer options for this review.
     */
    fun showReviewMenu(userId: String, review: Review, position: Int) {
        val reviewId = review.reviewId
        val reviewUserId = review.userId
        review.goodText
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "review_item_menu_btn",
                "index" to position,
                "item_id" to reviewId
            )
        )
        // The two-way callback is mapped so that onAccuseSuccess leads to editReview and
        // onAccuseFailure leads to deleteReview.
        ReviewDialogs.showWriterOptions(
            requireActivity(),
            userId,
            reviewUserId,
            object : CommentReportActions.TwoWayCallback {
                override fun onAccuseSuccess() {
                    editReview(userId, review, position)
                }

                override fun onAccuseFailure() {
                    deleteReview(userId, review)
                }
            }
        )
    }

    /**
     * Called on each product selection before loadReviews supplies the new photos.
     */
    private fun clearReviewImages() {
        binding.reviewContainer.setReviewPhotos(emptyList())
    }

    /**
     * ImageClickListener callback. It opens the slide view at the tapped photo's position, and it
     * passes null for the five trailing parameters.
     */
    override fun onImageClick(reviewImageUrl: ReviewImage, position: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "review_photo_view",
                "ui_name" to "review_photo_item",
                "index" to position
            )
        )
        startActivity(
            createReviewPhotoGallerySlideIntent.createIntent(
                requireContext(),
                reviewImageUrl.originUrl,
                reviewImageUrl.reviewId,
                position,
                encryptedProductId,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Builds the three Compose areas inside the data-bound layout; the click listeners are
     * attached later in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReviewListBinding.inflate(inflater, container, false)
        // Lets data binding observe LiveData with the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Static empty-state content; whether it is visible is decided by the binding, not here.
        binding.reviewContainer.emptyReviewView.setContent {
            EmptyState(
                title = getString(R.string.review_empty_title),
                description = getString(R.string.review_empty_description),
                alignment = EmptyStateAlignment.Top,
                icon = HDSIcon.GeneralIcon.WriteInactive,
                iconTint = ColorFilter.tint(HdsColors.Icon.inactive)
            )
        }
        // The card reads productState, so it recomposes whenever the view model publishes a new
        // recent review or null.
        binding.reviewContainer.monthReviewCard.setContent {
            val nMonthReviewState = reviewListViewModel.productState.collectAsStateWithLifecycle()
            LaunchedEffect(nMonthReviewState.value) {
                // The LaunchedEffect is keyed on the state value, so the host view's visibility is
                // updated after each change, and the view hides when the value turns null.
                binding.reviewContainer.monthReviewCard.isVisible = nMonthReviewState.value != null
            }
            // The card is composed only for a non-null value, which makes the !! uses inside these
            // lambdas hold at composition time.
            if (nMonthReviewState.value != null) {
                NMonthReviewCard(
                    review = nMonthReviewState.value!!,
                    onClickReview = {
                        EventTracker.logEvent(
                            requireContext(),
                            LogEvent.REVIEW_VIEW,
                            bundleOf(
                                "ui_name" to N_MONTH_MY_REVIEW,
                                "item_id" to nMonthReviewState.value?.id
                            )
                        )
                        startActivity(
                            createReviewDetailIntent.createIntent(
                                requireContext(),
                                nMonthReviewState.value!!.id
                            )
                        )
                    },
                    onClickWrite = {
                        EventTracker.logEvent(
                            requireContext(),
                            LogEvent.REVIEW_WRITE_BEGIN,
                            bundleOf("ui_name" to N_MONTH_REVIEW_WRITE_BTN)
                        )
                        startActivity(
                            createReviewWriteIntent.buildIntent(
                                requireContext(),
                                encryptedProductId
                            )
                        )
                    },
                    onImpressionWriteButton = {
                        EventTracker.logEvent(
                            requireContext(),
                            LogEvent.REVIEW_WRITE_BEGIN_IMPRESSION,
                            bundleOf("ui_name" to N_MONTH_REVIEW_WRITE_BTN)
                        )
                    },
                    modifier = Modifier
                        .onImpression(Unit) {
                            // Fires the impression event with the review id read at that moment,
                            // keyed on Unit, so a new review does not restart the tracking.
                            EventTracker.logEvent(
                                requireContext(),
                                LogEvent.REVIEW_IMPRESSION,
                                bundleOf(
                                    "ui_name" to N_MONTH_MY_REVIEW,
                                    "item_id" to nMonthReviewState.value?.id
                                )
                            )
                        }
                        .padding(
                            start = 20.dp,
                            top = 8.dp,
                            end = 20.dp,
                            bottom = 4.dp
                        )
                )
            }
        }
        // Review items with their like, scrap, menu, accuse and detail actions
        binding.reviewContainer.reviewListView.setContent {
            // Wires each list action to a method of this fragment through function references.
            // Every action receives the current user id, the review and its index.
            ReviewItemList(
                reviewListViewModel = reviewListViewModel,
                userViewModel = myPageViewModel,
                getUser = ::requireUser,
                onLikeClick = ::toggleReviewLike,
                onScrapClick = ::toggleReviewScrap,
                onMenuClick = ::showReviewMenu,
                onAccuseClick = ::accuseReview,
                onReviewClick = ::openReviewDetail,
                onRenewalProductInfoClick = renewalProductInfoClickListener
            )
        }
        return binding.root
    }

    /**
     * The first resume after a selection also lands here. With reportEnabled false, it rebinds the
     * list through refreshReviews even before any product has been selected.
     */
    override fun onResume() {
        super.onResume()
        // Consumes the flag so that only a single resume is skipped.
        if (skipResume) {
            skipResume = false
        } else if (ReviewCache.reportEnabled) {
            // With reportEnabled on, the whole summary and writable product are reloaded, but only
            // once a product id exists.
            if (::encryptedProductId.isInitialized) {
                loadReviews(encryptedProductId)
                reviewListViewModel.fetchWritableProduct(productId)
            }
        } else {
            // Otherwise only the already-loaded list is reset and rebound, and the user is
            // refetched, without a new summary request.
            refreshReviews()
        }
    }

    /**
     * Observers are registered before the click listeners. All four listeners open or log against
     * the current productId or encryptedProductId.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        binding.reviewContainer.reviewTitle.root.setOnClickListener(View.OnClickListener { v ->
            val context = requireContext()
            EventTracker.logEvent(
                context,
                LogEvent.PRODUCT_REVIEW_LIST_VIEW,
                bundleOf(
                    "ui_name" to "review_header",
                    "item_id" to productId
                )
            )
            context.startActivity(
                createProductReviewIntent.openShare(
                    context,
                    productId
                )
            )
        })
        // Same destination as the header click, logged with a different ui_name.
        binding.reviewContainer.reviewTitle.clickableRightIconView.setOnClickListener(View.OnClickListener { v ->
            val context = view.context
            EventTracker.logEvent(
                context,
                LogEvent.PRODUCT_REVIEW_LIST_VIEW,
                bundleOf(
                    "ui_name" to "header_review_more_btn",
                    "item_id" to productId
                )
            )
            context.startActivity(
                createProductReviewIntent.openShare(
                    context,
                    productId
                )
            )
        })
        // Unlike the other header paths, this one starts the activity before logging, and it also
        // sends an AppsFlyer event.
        binding.reviewContainer.reviewMoreButton.setOnClickListener(View.OnClickListener { v ->
            val context = view.context
            context.startActivity(
                createProductReviewIntent.openShare(
                    context,
                    productId
                )
            )
            EventTracker.logEvent(
                context,
                LogEvent.PRODUCT_REVIEW_LIST_VIEW,
                bundleOf(
                    "item_id" to productId,
                    "ui_name" to "review_more_btn"
                )
            )
            AppsFlyerLib.getInstance().logEvent(context, "review_more_btn", null)
        })
        // Writes for the current product. It reads encryptedProductId, so a tap before any
        // selection throws.
        binding.reviewContainer.writeReviewButton.setOnClickListener(View.OnClickListener { v ->
            EventTracker.logEvent(
                view.context,
                LogEvent.REVIEW_WRITE_BEGIN,
                bundleOf(
                    "ui_name" to "review_write_btn",
                    "item_id" to encryptedProductId
                )
            )
            val intent = createReviewWriteIntent.buildIntent(
                view.context,
                encryptedProductId
            )
            // Flag value set on the write intent, replacing any flags the factory had set.
            intent.flags = 536870912
            startActivity(intent)
        })
    }

    /**
     * Called on each selection, on resume when reportEnabled is on, and after a delete through
     * ReviewRetryCallback.
     */
    private fun loadReviews(encryptedProductId: String) {
        // Clears the list first so that reviews from the previous product are not shown while the
        // new summary loads.
        reviewListViewModel.clearReviews()
        reviewListViewModel.getProductReviewSummary(
            encryptedProductId,
            disableReviewLock = reviewListViewModel.isFeatureEnabled()
        ).observe(
            viewLifecycleOwner
        ) { resource ->
            resource!!
                .onSuccess { summary ->
                    val images = summary.reviewImages
                    binding.reviewContainer.setReviewPhotos(images)
                    binding.reviewContainer.setPhotoCount(summary.totalImageCount)
                    val scores = summary.reviewRatingsArray
                    // The same ratings array feeds the average score, the distribution and the
                    // top-rating indices below.
                    binding.setReviewScore(Review.getAverageRating(scores))
                    binding.reviewContainer.setSummaryText(summary.summaryText)
                    binding.reviewContainer.setReviewCount(summary.totalReviewCount)
                    binding.reviewContainer.setRatingRanges(Review.getRatingDistribution(scores))
                    binding.reviewContainer.setSelectedIds(Review.getTopRatingIndices(scores))
                    val reviewEntities = summary.reviewRecommendedArray
                    // Caching comes before refreshReviews so the list reset can find the newly
                    // loaded reviews.
                    ReviewCache.cacheReviews(reviewEntities)
                    // Replaces rather than appends, so the ids always match the latest summary
                    // only.
                    reviewListViewModel.reviewIds.clear()
                    reviewListViewModel.reviewIds.addAll(reviewEntities.map { it.reviewId })
                    // Rebinds the list only after the cache and ids are in place.
                    refreshReviews()
                    showReviewImages(images, summary.totalImageCount)
                    // This passes the size of the reviews carried in the summary, not
                    // summary.totalReviewCount, so "more" is enabled only when that page is non-empty.
                    updateReviewCount(summary.reviewRecommendedArray.size)
                }
                .onFailure {
                    // A failed load leaves the cleared state from before the request and shows a
                    // generic alert on the activity.
                    requireActivity().showDataReceiveFailAlert()
                }
        }
    }

    /**
     * Sends the click to AppsFlyer with the page state as the content id. It runs inside the
     * review count listener, before the in-app event is logged.
     */
    private fun logClickReviewButton() {
        AppsFlyerLib.getInstance().logEvent(
            requireContext(),
            "click_review_btn",
            mapOf(
                "af_content_id" to productDetailViewModel.pageState.value
            )
        )
    }

    private fun logRenewalProductInfoClick(productId: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "renewal_product_info",
                "item_id" to productId
            )
        )
    }

    /**
     * Logged when the dialog's positive button is tapped, with the product id stored in
     * originDialogProductId.
     */
    private fun logRenewalProductInfoMessageClick(productId: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to RENEWAL_PRODUCT_INFO_MESSAGE,
                "item_type" to "product",
                "item_id" to productId
            )
        )
    }

    /**
     * Logged each time the origin product dialog is shown, including when the dialog is reused.
     */
    private fun logRenewalProductInfoMessageImpression() {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to RENEWAL_PRODUCT_INFO_MESSAGE
            )
        )
    }

    /**
     * Each call stores the id first, so a reused dialog opens the latest product. The impression
     * is logged on every call, before show.
     */
    private fun showOriginProductPopup(productId: Int) {
        originDialogProductId = productId
        if (originProductDialog == null) {
            originProductDialog = DelegatingDialog(requireActivity())
                .setTitle(getString(R.string.origin_product_title))
                .setMessage(getString(R.string.origin_product_message))
                .setPositiveButton(getString(R.string.show_origin_product)) { _, _, _ ->
                    logRenewalProductInfoMessageClick(originDialogProductId)
                    startActivity(
                        createProductDetailIntent.openProductList(
                            requireContext(),
                            originDialogProductId
                        )
                    )
                }
                .setNegativeButton(getString(R.string.close)) { dialog, _, _ ->
                    dialog.dismiss()
                }
        }
        logRenewalProductInfoMessageImpression()
        originProductDialog?.show()
    }

    /**
     * Public and passed to ReviewItemList as onLikeClick. Like and unlike are logged as different
     * events before the self-like check runs.
     */
    fun toggleReviewLike(userId: String, review: Review, position: Int) {
        val reviewId = review.reviewId
        val userIdValue = review.userId
        if (review.isLiked) {
            EventTracker.logEvent(
                requireContext(),
                LogEvent.UI_CLICK,
                bundleOf(
                    "index" to position,
                    "item_id" to reviewId,
                    "ui_name" to "review_item_like_remove_btn",
                    "event_name_hint" to "review_like_remove"
                )
            )
        } else {
            EventTracker.logEvent(
                requireContext(),
                LogEvent.REVIEW_LIKE,
                bundleOf(
                    "index" to position,
                    "item_id" to reviewId
                )
            )
        }
        // Proceeds only when checkNotSelfLike returns true for the current user and the review's
        // writer.
        if (ReviewDialogs.checkNotSelfLike(
                requireContext(),
                userId,
                userIdValue
            )
        ) {
            val progressDialog = LoadingProgressDialog.createAndShow(requireActivity())
            // The current liked state is sent, not the target state. The local review only changes
            // inside ReviewToggleCallback, on a successful result.
            reviewActionViewModel.updateScrap(
                reviewId,
                review.isLiked
            ).observe(
                viewLifecycleOwner
            ) { result ->
                progressDialog.dismiss()
                // The progress dialog is dismissed before the result is handed to
                // ReviewDialogs.observeResult, which gets a callback bound to this exact Review
                // object.
                ReviewDialogs.observeResult(result, ReviewToggleCallback(review))
            }
        }
    }

    /**
     * Reached from the writer options menu. It logs with review_id as the key, unlike the other
     * handlers, which use item_id.
     */
    private fun editReview(userId: String, review: Review, position: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.REVIEW_WRITE_BEGIN,
            bundleOf(
                "ui_name" to "review_item_edit_btn",
                "index" to position,
                "review_id" to review.reviewId
            )
        )
        // Uses ensureWriterMatches, whereas deleteReview uses checkWriterMatches; in both, a false
        // result stops the action.
        if (!ReviewDialogs.ensureWriterMatches(
                requireContext(),
                userId,
                review.userId
            )
        ) {
            return
        }
        // Ggom reviews open their own editor with the product and review ids. Other reviews open
        // the regular writer with only the review id.
        val intent = if (review.isGgomReview) {
            ggomReviewWriteIntent.createIntent(
                requireContext(),
                encryptedProductId,
                review.reviewId
            )
        } else {
            createReviewWriteIntent.buildIntent(
                requireContext(),
                reviewId = review.reviewId
            )
        }
        startActivity(intent)
    }

    /**
     * Passed to ReviewItemList as onScrapClick. It logs scrap or unscrap from the current state,
     * then applies the same self check as likes.
     */
    private fun toggleReviewScrap(userId: String, review: Review, position: Int) {
        val reviewId = review.reviewId
        val userIdValue = review.userId
        if (review.isScrapped) {
            EventTracker.logEvent(
                requireContext(),
                LogEvent.UI_CLICK,
                bundleOf(
                    "event_name_hint" to "review_scrap_remove",
                    "ui_name" to "review_item_scrap_remove_btn",
                    "index" to position,
                    "item_id" to review.reviewId
                )
            )
        } else {
            EventTracker.logEvent(
                requireContext(),
                LogEvent.REVIEW_SCRAP,
                bundleOf(
                    "index" to position,
                    "item_id" to review.reviewId
                )
            )
        }
        if (!ReviewDialogs.checkNotSelfLike(
                requireContext(),
                userId,
                userIdValue
            )
        ) {
            return
        }
        val progressDialog = LoadingProgressDialog.createAndShow(requireActivity())
        // As for likes, the current state is sent and the request toggles it. The list state is
        // updated on every emission, whatever the result.
        reviewActionViewModel.updateScrap2(
            reviewId,
            review.isScrapped
        ).observe(
            viewLifecycleOwner
        ) { _ ->
            progressDialog.dismiss()
            // Each emission, success or not, passes the same Review to updateReviewState.
            reviewListViewModel.updateReviewState(review)
        }
    }

    /**
     * Passed to ReviewItemList as onAccuseClick. The flow runs as category fetch, reason popup,
     * confirmation, post, then result handling.
     */
    private fun accuseReview(userId: String, review: Review, position: Int) {
        val activity = requireActivity()
        val reviewId = review.reviewId
        val userIdValue = review.userId
        EventTracker.logEvent(
            activity,
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "review_item_accuse_btn",
                "index" to position,
                "item_id" to reviewId
            )
        )
        // The categories are fetched only when isNotOwnReview returns true for the current user
        // and the writer.
        if (AccuseUtils.isNotOwnReview(activity, userId, userIdValue)) {
            observeReviewMenu(activity, reviewId) { itemId, categories ->
                showAccuseMenu(activity, itemId, categories)
            }
        }
    }

    /**
     * The reason text comes from the popup row the user tapped, and the row's index is logged
     * alongside it. The popup is passed on so that checkReviewAccusation can act on it after the
     * post.
     */
    private fun showAccuseMenu(
        activity: Activity,
        itemId: Int,
        categories: List<Accuse>
    ) {
        AccuseUtils.createAccusePopup(activity, categories) { popup, _, position ->
            val reason = popup.getItemText(position)
            EventTracker.logEvent(
                activity,
                LogEvent.UI_CLICK,
                bundleOf(
                    "event_name_hint" to "review_accuse",
                    "ui_name" to "review_accuse_reason_option",
                    "index" to position,
                    "item_id" to itemId
                )
            )
            AccuseUtils.showAccuseConfirmDialog(activity) { _, _, _ ->
                val progressDialog = LoadingProgressDialog.createAndShow(requireActivity())
                // Posts the selected reason text for the item id received from the category
                // loader.
                reviewActionViewModel.postAccuseArticle(itemId, reason)
                    .observe(viewLifecycleOwner) { result ->
                        progressDialog.dismiss()
                        AccuseUtils.checkReviewAccusation(activity, result, popup)
                    }
            }
        }
    }

    /**
     * Each call observes a new category request. loadAccuseList decides from the result whether to
     * hand the id and categories to onResult.
     */
    private fun observeReviewMenu(
        activity: Activity,
        itemId: Int,
        onResult: (Int, List<Accuse>) -> Unit
    ) {
        reviewActionViewModel.getReviewAccuseCategories().observe(
            viewLifecycleOwner
        ) { result ->
            AccuseUtils.loadAccuseList(
                activity,
                itemId,
                result,
                ReviewsLoadedCallback { id, categories ->
                    onResult(id, categories)
                }
            )
        }
    }

    /**
     * Adapts a Kotlin lambda to ReportActions.ListResultCallback. Both values are forwarded
     * unchanged, so in observeReviewMenu the first one reaches showAccuseMenu as the item id.
     */
    class ReviewsLoadedCallback(
        private val callback:(Int,List<Accuse>) -> Unit

    ): ReportActions.ListResultCallback{
        override fun onItemsLoaded(
            total: Int,
            items: List<Accuse>
        ) {
            callback.invoke(total, items)
        }
    }

    /**
     * Holds a reference to the fragment, so the reload runs against whatever product id the
     * fragment has when the callback fires.
     */
    class ReviewRetryCallback(private val fragment: ReviewListFragment): CommentReportActions.ActionCallback{
        override fun onAccuseDone() {
            // Reading the lateinit property throws if it has not been set yet.
            val encryptedProductId = fragment.encryptedProductId
            fragment.loadReviews(encryptedProductId)
        }
    }

    /**
     * Mutates the Review object it was built with, so the list item sharing that object reflects
     * the change.
     */
    class ReviewToggleCallback(private val review: Review): CommentReportActions.BooleanCallback{
        override fun onAccuseResult(status: Boolean) {
            review.isLiked = status
            // A true status marks the review liked and adds one: 5 likes become 6. A false status
            // marks it unliked and subtracts one.
            if(status) review.incrementLikeCount() else review.decrementLikeCount()
        }
    }

    /**
     * The callback type for the renewal product info action in ReviewItemList; the fragment
     * supplies renewalProductInfoClickListener as its implementation.
     */
    interface OnRenewalProductInfoClickListener {
        fun onClick(productId: Int)
    }

    /**
     * ui_name values used by the origin product dialog events and the recent-review card events.
     */
    companion object {
        const val RENEWAL_PRODUCT_INFO_MESSAGE = "renewal_product_info_message"
        const val N_MONTH_REVIEW_WRITE_BTN = "n_month_review_write_btn"
        const val N_MONTH_MY_REVIEW = "n_month_my_review"
    }
}
