/*
 * Shows a product's review photos full screen in a swipeable pager with one zoomable photo
 * fragment per image, plus arrows, a type header, a position counter and a button that opens the
 * photo's review or asks for one to be written. Launch extras, built by CreateIntent, set the
 * product, sort order, image type and start photo. If they carry a review id, the passed list is
 * shown at once; otherwise the list is fetched through the view model behind a progress dialog.
 * Each page change runs bindReviewAt, which updates the header and counter and stores the current
 * review id in the view model. Zoom callbacks from the fragments slide the controls away, and a
 * confirmed write request sets a flag that makes onResume reload the list.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.collectAsState
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.databinding.ReviewPhotoGallerySlideBinding
import app.keystore.Order
import app.navigation.ProductDetailIntents
import app.navigation.ReviewListIntents
import app.navigation.ShareIntents as ReviewWriteIntent
import app.navigation.ReviewWriteIntents
import app.result.onFailure
import app.result.onSuccess
import app.review2.ReviewImageUrl2 as ReviewImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.review.ReviewImageFilterType as ImageType
import kr.co.dralero.valrazo.presentation.review.ReviewImageUrl
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewPhotoGalleryViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import timber.log.Timber

/**
 * Hilt injects the navigation helpers and preferences below; the activity also acts as the zoom
 * listener of its photo fragments.
 */
@AndroidEntryPoint
class ReviewPhotoGallerySlideActivity : ReviewPhotoGallerySlideBaseActivity(),
    ZoomablePhotoFragment.ScaleImageListener {

    @Inject
    lateinit var createReviewPhotoGalleryIntent: ReviewListIntents

    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents

    @Inject
    lateinit var createReviewWriteIntent: ReviewWriteIntent

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Image key and position from the launcher, passed to indexOfReviewId to choose the start
     * page.
     */
    private var selectedReviewImage: String? = null
    /**
     * Kept only for the error log in bindReviewAt; a value of zero or less from the intent is
     * stored as null.
     */
    private var selectedReviewId: Int? = null
    private var selectedPosition: Int = 0
    private lateinit var previousActivity: String
    private lateinit var imageTypeString: String
    private lateinit var order: String

    /**
     * Set after the write screen is opened so that onResume reloads the list once on return.
     */
    private var needsRefresh: Boolean = false

    private lateinit var binding: ReviewPhotoGallerySlideBinding

    private val reviewViewModel: ReviewPhotoGalleryViewModel by viewModels()
    private val myPageViewModel: UserViewModel by viewModels()

    private var isBackNavigating = false
    /**
     * True when the current photo has no review id, which makes the review button open the
     * write-request dialog instead of the review.
     */
    private var isWritable = false

    /**
     * Provides no toolbar to the base activity.
     */
    override val toolbar: Toolbar? get() = null

    /**
     * Hides every control while the current photo is zoomed and restores them when it is not.
     */
    override fun onScaleChanged(isScaled: Boolean) {
        updateControlsVisibility(binding.imagePager.currentItem, isScaled)
    }

    private fun loadReviewsIfNeeded() {
        // A review id from the intent means the list came with the intent and is shown as is;
        // without one the images are fetched from the server.
        when {
            reviewViewModel.selectedIndex != null -> showReviewImages()
            else -> loadReviewImages(LoadingProgressDialog.create(this))
        }
    }

    /**
     * Called from onCreate and onNewIntent, so every new launch intent replaces the state and
     * reloads.
     */
    private fun readIntentExtras(intent: Intent) {
        selectedReviewImage = intent.getStringExtra(ReviewPhotoGallerySlideActivity.SELECTED_REVIEW_IMAGE_KEY)
        selectedReviewId = intent.getIntExtra(ReviewPhotoGallerySlideActivity.SELECTED_REVIEW_ID_KEY, 0).let {
            if (it <= 0) {
                null
            } else {
                it
            }
        }

        selectedPosition = intent.getIntExtra("selectedPosition", 0)
        reviewViewModel.productId = intent.getStringExtra("encryptedProductId")
        previousActivity = intent.getStringExtra("previousActivity") ?: ""
        // Missing extras fall back to the default product review order and the empty image-type
        // label.
        order = intent.getStringExtra("order") ?: Order.getDefaultProductReviewOrder().value
        imageTypeString =
            intent.getStringExtra("imageTypeString") ?: ImageType.emptyLabel()
        // The "reviewId" extra becomes selectedIndex; an absent extra reads as 0 and becomes null,
        // which sends loadReviewsIfNeeded to the server fetch.
        reviewViewModel.selectedIndex = intent.getIntExtra("reviewId", 0).let {
            if (it == 0) {
                null
            } else {
                it
            }
        }
        val parcelables = intent.getParcelableArrayExtra("review_image_list")

        // Parcelables of any other type are dropped, and a missing array gives an empty list.
        reviewViewModel.reviews =
            parcelables?.filterIsInstance<ReviewImageUrl>()?.map { ReviewImage(it.reviewId, it.thumbnail, it.origin, it.type) }
                ?: emptyList()
        // Without a product id nothing can be fetched, so the failure alert is shown and loading
        // is skipped.
        reviewViewModel.productId ?: run {
            showDataReceiveFailAlert()
            return
        }
        loadReviewsIfNeeded()
    }

    private fun setupBackButton() {
        // When opened from the gallery grid, the back image stays invisible but keeps its layout
        // space.
        when (previousActivity) {
            ReviewPhotoGalleryActivity::class.java.simpleName -> {
                binding.backImage.visibility = View.INVISIBLE
            }
            else -> {
                binding.backImage.setOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun loadReviewImages(progressDialog: LoadingProgressDialog?) {
        progressDialog?.show()
        reviewViewModel.loadProductReviewImages(
            imageType = imageTypeString,
            sort = order,
            isReviewLockRelease = reviewViewModel.isReviewLockEnabled()
        ).observe(this, Observer {
            // The dialog is closed and the tutorial checked before the result is inspected, so
            // both happen on failure as well.
            progressDialog?.dismiss()
            showTutorialIfNeeded()
            it!!.onSuccess { reviewImages ->
                reviewViewModel.reviews = reviewImages
                val startIndex =
                    reviewViewModel.indexOfReviewId(selectedReviewImage, selectedPosition)
                // A new adapter is built from the fetched list, replacing any earlier one.
                binding.imagePager.adapter =
                    ImagePagerAdapter(supportFragmentManager, reviewViewModel.reviews)
                binding.imagePager.currentItem = startIndex
                bindReviewAt(startIndex)
                updateArrowVisibility(startIndex)
            }.onFailure {
                showDataReceiveFailAlert()
            }
        })
    }

    private fun showReviewImages() {
        showTutorialIfNeeded()
        val startIndex = reviewViewModel.indexOfReviewId(
            selectedReviewImage,
            selectedPosition
        )
        binding.imagePager.adapter =
            ImagePagerAdapter(supportFragmentManager, reviewViewModel.reviews)
        binding.imagePager.currentItem = startIndex
        bindReviewAt(startIndex)
        updateArrowVisibility(startIndex)
    }

    /**
     * With 5 images, position 0 hides the left arrow and position 4 hides the right one; with an
     * empty list, size - 1 is -1, so the right arrow is hidden.
     */
    private fun updateArrowVisibility(position: Int) {
        binding.leftArrowImage.visibility = if (position <= 0) View.GONE else View.VISIBLE
        binding.rightArrowImage.visibility =
            if (position >= reviewViewModel.reviews.size - 1) View.GONE else View.VISIBLE
    }

    private fun setupRequestReviewDialog(binding: ReviewPhotoGallerySlideBinding) {
        // The Compose dialog is shown only while the view model's loading flow is true; cancelling
        // or dismissing it stops loading, which removes it again.
        binding.reviewHdsPopup.setContent {
            if (reviewViewModel.loadingFlow.collectAsState().value) {
                ReviewRequestDialog(
                    onConfirm = ::onRequestWriteReview,
                    onCancel = reviewViewModel::stopLoading,
                    onDismiss = reviewViewModel::stopLoading
                )
            }
        }
    }

    private fun animateView(
        view: View,
        isHidden: Boolean,
        direction: Direction,
        duration: Long = 300,
        delay: Long = 0,
    ) {
        // Zero translation is used for a show and for NONE, which returns the view to its laid-out
        // place.
        var translationX = 0f
        var translationY = 0f

        if (isHidden) {
            when (direction) {
                // A hidden view is moved out by its own size, for example a 48-pixel-wide left
                // arrow goes to translationX -48.
                Direction.LEFT -> translationX = -view.width.toFloat()
                Direction.RIGHT -> translationX = view.width.toFloat()
                Direction.TOP -> translationY = -view.height.toFloat()
                Direction.BOTTOM -> translationY = view.height.toFloat()
                else -> {}
            }
        }
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit

            // A hide that finishes normally or is cancelled sets GONE.
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = if (isHidden) View.GONE else View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                if (isHidden) view.visibility = View.GONE
            }

            // A show makes the view visible at the start so the fade-in can be seen; a hide keeps
            // it visible until the end.
            override fun onAnimationStart(animation: Animator) {
                if (isHidden) return
                view.visibility = View.VISIBLE
            }
        }
        // The property animator starts on its own, fading alpha to 0 or 1 while it translates.
        view.animate()
            .alpha(if (isHidden) 0f else 1f)
            .translationX(translationX)
            .translationY(translationY)
            .setDuration(duration)
            .setStartDelay(delay)
            .setListener(listener)
    }

    private fun updateControlsVisibility(position: Int, isHidden: Boolean) {
        val leftArrowImage = binding.leftArrowImage
        // Edge arrows are always hidden: the left one on the first page and the right one on the
        // last, even when the controls are shown.
        animateView(leftArrowImage, isHidden || position == 0, Direction.LEFT)
        val rightArrowImage = binding.rightArrowImage
        animateView(
            rightArrowImage,
            isHidden || position == reviewViewModel.reviews.size - 1,
            Direction.RIGHT
        )
        val typeHeader = binding.typeHeader
        animateView(typeHeader, isHidden, Direction.TOP)
        val linearLayout = binding.moveReviewContainer
        animateView(linearLayout, isHidden, Direction.BOTTOM)
    }

    /**
     * Called by the zoom fragment; a false argument does nothing.
     */
    override fun onZoomChanged(isScaled: Boolean) {
        // Toggles the controls: hides them while the header is visible, shows them otherwise
        if (isScaled) updateControlsVisibility(binding.imagePager.currentItem, binding.typeHeader.visibility == View.VISIBLE)
    }

    private fun bindReviewAt(index: Int) {
        // An index outside the list logs an IndexOutOfBoundsException with the product id and
        // clicked review id, then shows the failure alert.
        reviewViewModel.reviews.getOrNull(index)?.let {
            this.isWritable = it.reviewId == null
            reviewViewModel.selectedIndex = it.reviewId
            this.binding.imageType.text = it.type
            // For index 2 of a 5-image list, count_of_total is filled with 3 and 5.
            binding.imagePosition.text =
                getString(R.string.count_of_total, index + 1, reviewViewModel.reviews.size)
        } ?: run {
            val e = IndexOutOfBoundsException("viewModel encryptedProductId is ${reviewViewModel.productId}" +
                    " clickedReviewImage's reviewId is  $selectedReviewId")
            Timber.tag("ReviewPhotoGallerySlide").e(e)
            showDataReceiveFailAlert()
        }
    }

    private fun onLeftButtonClick(view: View) {
        logEvent(EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "left_btn"))
        moveToPreviousPage()
    }

    private fun onRightButtonClick(view: View) {
        logEvent(EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "right_btn"))
        moveToNextPage()
    }

    private fun onReviewButtonClick(view: View) {
        // A photo with no review id starts loading, which shows the write-request dialog; any
        // other photo opens the product detail screen for its review id.
        when {
            isWritable -> {
                reviewViewModel.startLoading()
            }
            else -> {
                reviewViewModel.selectedIndex?.let { reviewId ->
                    val intent =
                        createReviewDetailIntent.createIntent(
                            this,
                            reviewId,
                            null,
                            null,
                            false,
                        )
                    // Brings an existing instance of the target screen to the front instead of
                    // stacking a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                    logEvent(
                        EventLogger.LogEvent.REVIEW_VIEW,
                        bundleOf("item_id" to reviewViewModel.selectedIndex)
                    )
                }
            }
        }
    }

    /**
     * Clears the dialog before the write screen opens, then sets the flag that onResume checks.
     */
    private fun onRequestWriteReview() {
        reviewViewModel.stopLoading()
        createReviewWriteIntent.buildIntent(this).also {
            startActivity(it)
        }
        needsRefresh = true
    }

    private fun onOpenGalleryClick(view: View) {
        // When opened from the gallery grid, it goes back to it; isBackNavigating keeps
        // onBackPressed from logging a close click.
        when (previousActivity) {
            ReviewPhotoGalleryActivity::class.java.simpleName -> {
                isBackNavigating = true
                onBackPressed()
            }
            else -> startActivity(
                createReviewPhotoGalleryIntent.createIntent(
                    context = this,
                    encryptedProductId = reviewViewModel.productId!!
                )
            )
        }
    }

    private fun moveToPreviousPage() {
        val currentItem = binding.imagePager.currentItem
        // Does nothing on the first page; moveToNextPage likewise stops at the last one.
        if (currentItem > 0) {
            binding.imagePager.setCurrentItem(currentItem - 1, true)
        }
    }

    private fun moveToNextPage() {
        val currentItem = binding.imagePager.currentItem
        if (currentItem < reviewViewModel.reviews.size - 1) {
            binding.imagePager.setCurrentItem(currentItem + 1, true)
        }
    }

    override fun onBackPressed() {
        if (isBackNavigating.not()) {
            logEvent(EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "close_btn"))
        }
        super.onBackPressed()
    }

    private fun showTutorialIfNeeded() {
        // The key defaults to true, so on the first run the tutorial fades out over 4000 ms after
        // a 250 ms delay, and the stored false then hides it at once on later loads.
        sharedPreferences.getBoolean(
            TUTORIAL_SHOW_KEY,
            true
        ).also { shouldShow ->
            if (shouldShow) {
                animateView(
                    binding.photoTutorialContainer,
                    isHidden = true,
                    direction = Direction.NONE,
                    duration = 4000,
                    delay = 250,
                )
                sharedPreferences.edit {
                    putBoolean(TUTORIAL_SHOW_KEY, false)
                }
            } else {
                binding.photoTutorialContainer.visibility = View.GONE
            }
        }
    }
    /**
     * NONE gives a fade with no slide.
     */
    private enum class Direction {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        NONE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_review_photo_gallery_slide
        )

        binding.root.applyInsetsPadding()

        val intent = intent
        // Extras are read before the page listener is added, so the first page is bound directly
        // by the load paths, not by onPageSelected.
        readIntentExtras(intent)
        setupBackButton()
        setupRequestReviewDialog(binding)

        binding.apply {
            imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Set only by a user drag, so pages changed by the arrow buttons do not log a
                // swipe.
                var isScrolling = false

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        isScrolling = true
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (isScrolling) {
                        logEvent(
                            EventLogger.LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "review_photo_item_swipe")
                        )
                        isScrolling = false
                    }

                    // Each selected page rebinds the header and counter and shows the controls
                    // again, keeping edge arrows hidden.
                    this@ReviewPhotoGallerySlideActivity.binding.imagePager.currentItem.also {
                        bindReviewAt(it)
                        updateControlsVisibility(it, false)
                    }
                }
            })

            leftArrowImage.setOnClickListener(::onLeftButtonClick)
            rightArrowImage.setOnClickListener(::onRightButtonClick)
            moveReviewContainer.setOnClickListener(::onReviewButtonClick)
            photoGalleryImage.setOnClickListener(::onOpenGalleryClick)
        }
    }

    /**
     * Reached when a REORDER_TO_FRONT launch brings an existing instance forward; the new extras
     * replace the old ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readIntentExtras(intent)
    }

    companion object {
        /**
         * Preferences key that records whether the tutorial still needs to be shown.
         */
        const val TUTORIAL_SHOW_KEY = "ReviewPhotoTutorialShow"
        const val SELECTED_REVIEW_IMAGE_KEY = "selected_review_image"
        const val SELECTED_REVIEW_ID_KEY = "selected_review_id"
        const val REVIEW_IMAGE_LIST_KEY = "review_image_list"
    }

    /**
     * Each page creates a zoomable fragment from its image's origin and thumbnail URLs; the page
     * count is the list size.
     */
    class ImagePagerAdapter constructor(
        fm: FragmentManager,
        val reviewImages: List<ReviewImage>
    ) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val reviewImage = reviewImages[position]
            return ZoomablePhotoFragment.newInstance(
                originImage = reviewImage.originUrl,
                thumbnailImage = reviewImage.thumbnailUrl
            )
        }

        override fun getCount() = reviewImages.size
    }

    /**
     * Only non-null arguments are written as extras, so readIntentExtras applies its defaults to
     * the others. The keys must match the ones readIntentExtras reads.
     */
    class CreateIntent @Inject constructor() : ReviewWriteIntents {
        override fun createIntent(
            context: Context,
            selectedReviewImage: String?,
            selectedReviewId: Int?,
            selectedPosition: Int?,
            encryptedProductId: String,
            reviewId: Int?,
            previousActivity: String?,
            order: String?,
            imageTypeString: String?,
            reviewImages: List<ReviewImageUrl>?
        ): Intent =
            Intent(
                context,
                ReviewPhotoGallerySlideActivity::class.java
            ).apply {
                selectedReviewImage?.also {
                    putExtra(SELECTED_REVIEW_IMAGE_KEY, it)
                }
                selectedReviewId?.also {
                    putExtra(SELECTED_REVIEW_ID_KEY, it)
                }
                selectedPosition?.also {
                    putExtra("selectedPosition", it)
                }
                reviewId?.also {
                    putExtra("reviewId", it)
                }
                previousActivity?.also {
                    putExtra("previousActivity", it)
                }
                order?.also {
                    putExtra("order", it)
                }
                imageTypeString?.also {
                    putExtra("imageTypeString", it)
                }
                putExtra("encryptedProductId", encryptedProductId)
                reviewImages?.also {
                    // The list is stored as an array because readIntentExtras reads it back with
                    // getParcelableArrayExtra.
                    putExtra(REVIEW_IMAGE_LIST_KEY, it.toTypedArray())
                }
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
    }

    override var screenName: String? = "review_photo_slide"

    override fun onResume() {
        super.onResume()

        // The flag is cleared after one reload, so a later resume does not fetch again.
        if (needsRefresh) {
            loadReviewsIfNeeded()
            needsRefresh = false
        }
    }
}
