/*
 * Shows a product's review photos in a recycler view and lets the user narrow them by image type
 * and toggle their sort order. The launching intent carries a product id and initial image types;
 * handleIntent stores both in the view model and calls loadImages. Fetched images are stored in
 * the view model, drawn through ImageStripAdapter, and then filtered by type, while the
 * reviewsLiveData observer redraws the list on each emission. The filter dialog works in steps: a
 * snapshot is taken before it opens, and its close or cancel callbacks then decide whether to
 * reload or reapply. Tapping a photo logs a click and opens the slide screen.
 */
package kr.co.dralero.valrazo.presentation.review.view

import app.ui.adapter.ImageStripAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReviewPhotoGalleryBinding
import app.accuse.ContentInsetDecoration
import app.extension.DimensionUtils
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.review.ReviewImageFilterType as ImageType
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewPhotoGalleryViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.review2.ReviewImageUrl2 as ReviewImage
import app.navigation.ReviewListIntents
import app.navigation.ReviewWriteIntents
import app.result.onFailure
import app.result.onSuccess
import app.keystore.Order

@AndroidEntryPoint
class ReviewPhotoGalleryActivity : ReviewPhotoGalleryBaseActivity(),
    FilterImagesBottomDialogFragment.OnFilterListener {

    /**
     * Builds the slide-screen intent opened from showImages when a photo is tapped.
     */
    @Inject
    lateinit var createReviewPhotoGallerySlideIntent: ReviewWriteIntents

    lateinit var binding: ReviewPhotoGalleryBinding
    val viewModel: ReviewPhotoGalleryViewModel by viewModels()
    override var screenName: String? = "review_photo_collection"

    /**
     * Lazy, so one dialog instance is reused for every tap on the filter container.
     */
    val filterDialog: FilterImagesBottomDialogFragment by lazy {
        FilterImagesBottomDialogFragment.newInstance()
    }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override fun onFilterTypeSelected(imageType: ImageType) {
        // no op
    }

    override fun onSortSelected(order: Order) {
        // no op
    }

    override fun onFilterApplied() {
        // no op
    }

    /**
     * If the order shown in the binding differs from the applied order, the images are refetched,
     * and applyFetchedImages reapplies the type filter afterwards. Otherwise the type filter is
     * reapplied to the reviews already held, without a network call.
     */
    override fun onFilterClosed() {
        viewModel.clearPendingChanges()
        updateEmptyState()

        if (binding.filter != viewModel.appliedOrder) {
            binding.filter = viewModel.appliedOrder
            loadImages()
        } else {
            viewModel.applyImageTypeFilter()
        }
    }

    override fun onFilterCancelled() {
        viewModel.applyPendingChanges()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_photo_gallery)
        binding.root.applyInsetsPadding()

        binding.toolbarWrapper.apply {
            setBackButton()
            setTitle(R.string.review_photo_gallery_title)
        }

        // Must run before handleIntent, because loadImages dereferences appliedOrder with !! and
        // would throw on null.
        viewModel.appliedOrder = Order.getDefaultProductReviewOrder()
        binding.filter = viewModel.appliedOrder

        // The filter button is enabled only while the emitted list has at least one image.
        viewModel.reviewsLiveData.observe(this) {
            showImages(it)
            binding.filterEnabled = it.isNotEmpty()
        }

        handleIntent(intent)

        // Zero content insets with 1dp spacing between the image cells.
        binding.recyclerView.addItemDecoration(ContentInsetDecoration(Rect(0, 0, 0, 0), DimensionUtils.dpToPx(1)))

        binding.filterContainer.setOnClickListener {
            // The snapshot is taken before the dialog opens, so the close and cancel callbacks
            // have state to act on.
            viewModel.snapshotPendingImageTypes()

            // The tag check stops a second tap from showing the same dialog twice while it is
            // already attached.
            if (supportFragmentManager.findFragmentByTag(IMAGES_FILTER_TAG) == null) {
                filterDialog.show(
                    supportFragmentManager,
                    IMAGES_FILTER_TAG
                )
            }
        }

        binding.orderContainer.setOnClickListener {
            // Flips between two orders: USEFUL becomes TIME_LEGACY, and any other value, including
            // the default, becomes USEFUL. Each flip triggers a fresh fetch.
            viewModel.appliedOrder =
                if (viewModel.appliedOrder == Order.USEFUL) Order.TIME_LEGACY else Order.USEFUL
            binding.filter = viewModel.appliedOrder
            loadImages()
        }
    }

    /**
     * IntentFactory sets REORDER_TO_FRONT, so a launch while this screen already exists arrives
     * here and is handled like the first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        viewModel.productId = intent.getStringExtra(KEY_ENCRYPTED_PRODUCT_ID)

        // The factory stores the list as an ArrayList, which is Serializable, so it can be read
        // back from this extra. The types are added even when the product id then turns out to be
        // missing.
        val imageTypeFilters = intent.getSerializableExtra(KEY_IMAGE_TYPE_FILTERS) as List<ImageType>
        applyImageTypeFilters(imageTypeFilters)

        if (viewModel.productId == null) {
            showDataReceiveFailAlert()
            return
        }

        loadImages()
    }

    fun applyImageTypeFilters(imageTypeFilters: List<ImageType>) {
        viewModel.addImageTypes(imageTypeFilters)
        updateEmptyState()
    }

    fun loadImages() {
        // A new spinner is shown for each load and dismissed on the first result, whether it
        // succeeds or fails.
        val dialog = LoadingProgressDialog.create(this)
        viewModel.loadProductReviewImages(
            ImageType.emptyLabel(),
            viewModel.appliedOrder!!.value,
            false
        ).observe(this) { result ->
            dialog.dismiss()
            // Failures are dropped without a message, and the list keeps whatever it showed
            // before.
            result.onSuccess(::applyFetchedImages)
                .onFailure(::ignoreError)
        }
    }

    /**
     * The full fetched list is drawn first, and then the view model filters it by the selected
     * types.
     */
    private fun applyFetchedImages(it: List<ReviewImage>) {
        viewModel.reviews = it
        showImages(viewModel.reviews)
        viewModel.applyImageTypeFilter()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreError(it: Throwable) {
        // no op
    }

    fun updateEmptyState() {
        // The order toggle is enabled only when at least one image type is selected.
        binding.orderEnabled = viewModel.selectedImageTypes.isNotEmpty()
    }

    fun showImages(images: List<ReviewImage>) {
        // A new adapter is built on every call, capturing this images list, so a click position
        // indexes exactly what is on screen.
        binding.recyclerView.adapter = ImageStripAdapter(
            this,
            images,
            object : ImageStripAdapter.OnImageClickListener {
                override fun onClick(view: View, position: Int) {
                    EventTracker.logEvent(this@ReviewPhotoGalleryActivity, EventLogger.LogEvent.UI_CLICK, bundleOf(
                        "event_name_hint" to "review_photo_view",
                        "ui_name" to "review_photo_item",
                        "index" to position
                    ))

                    // getOrNull turns an out-of-range position into a null URL and review id
                    // instead of an exception.
                    val reviewImage = images.getOrNull(position)
                    // The slide screen's factory takes its arguments in order: image, its review id,
                    // position, product, no review id to open, this screen's name, order and types.
                    val intent = createReviewPhotoGallerySlideIntent.createIntent(
                        this@ReviewPhotoGalleryActivity,
                        reviewImage?.originUrl,
                        reviewImage?.reviewId,
                        position,
                        viewModel.productId!!,
                        null,
                        ReviewPhotoGalleryActivity::class.java.simpleName,
                        viewModel.appliedOrder?.value,
                        viewModel.getSelectedImageTypesLabel(),
                        null
                    )

                    startActivity(intent)
                }
            }
        )
    }

    /**
     * Builds the intent that opens this screen. Its extra keys match the ones handleIntent reads.
     */
    class IntentFactory @Inject constructor() : ReviewListIntents {
        override fun createIntent(
            context: Context,
            encryptedProductId: String,
            imageTypeFilters: List<ImageType>
        ): Intent {
            return Intent(context, ReviewPhotoGalleryActivity::class.java).apply {
                putExtra(KEY_ENCRYPTED_PRODUCT_ID, encryptedProductId)
                putExtra(KEY_IMAGE_TYPE_FILTERS, ArrayList(imageTypeFilters))
                // Brings an existing instance to the front instead of stacking a new one, which
                // routes the intent through onNewIntent.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    /**
     * The two keys are shared by IntentFactory and handleIntent, and the tag lets the filter
     * dialog be found in the fragment manager.
     */
    companion object {
        const val KEY_ENCRYPTED_PRODUCT_ID = "encrypted_product_id"
        const val KEY_IMAGE_TYPE_FILTERS = "image_type_filters"
        const val IMAGES_FILTER_TAG = "images_filter_fragment"
    }
}
