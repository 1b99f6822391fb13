/*
 * Shows one pigment review, chosen by an Int id passed in the launching Intent. onCreate binds the
 * layout, reads that id, wires the toolbar, click and scroll listeners, subscribes to
 * viewModel.detail and only then asks the view model to load the review. Each detail the view
 * model emits is bound into the layout and rebuilds the horizontal image strip. Tapping the
 * product block opens product detail, and tapping an image opens the image gallery at that image's
 * position.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.SyroRexDetailBinding
import app.databinding.LayoutPigmentReviewDeatilPigmentImageBinding
import extension.dp
import app.pigment2.SyroRexDetailEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SyroRexProductEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.PigmentIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ProductReviewIntentFactory
import pigment.review.SyroRexDetailViewModel

@AndroidEntryPoint
class SyroRexDetailActivity : SyroRexDetailActivityBase() {

    companion object {
        /**
         * Intent extra key written by SyroRexDetailIntentFactory and read in
         * readIntentExtras; both sides must use this same constant.
         */
        const val EXTRA_PIGMENT_REVIEW_ID = "syroRexId"
    }

    @Inject lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    @Inject lateinit var createPigmentImageSlideGalleryIntent: PigmentIntentFactory

    private lateinit var binding: SyroRexDetailBinding
    /**
     * Stays 0 when the Intent is null or has no extra under EXTRA_PIGMENT_REVIEW_ID, and 0 is then
     * what loadDetail receives.
     */
    private var syroRexId: Int = 0

    val viewModel: SyroRexDetailViewModel by viewModels()

    /**
     * Reads the lateinit binding, so it throws UninitializedPropertyAccessException if used before
     * onCreate has run setContentView.
     */
    override val toolbar: Toolbar
        get() {
            return binding.toolbar.getToolbar()
        }

    /**
     * Packs the review id under the same extra key that readIntentExtras reads, so callers can
     * open this screen through the ProductReviewIntentFactory interface.
     */
    class SyroRexDetailIntentFactory @Inject constructor() :
        ProductReviewIntentFactory {
        override fun createIntent(context: Context, id: Int): Intent {
            return Intent(context, SyroRexDetailActivity::class.java).apply {
                putExtra(EXTRA_PIGMENT_REVIEW_ID, id)
            }
        }
    }

    // region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pigment_review_detail)
        binding.lifecycleOwner = this
        binding.root.applyInsetsPadding()
        // The review id has to be read before loadSyroRex runs at the end of this sequence.
        readIntentExtras(intent)
        setupToolbar()
        setupDetailButton()
        setupScrollListener()
        setupScrollToTopButton()
        // The observer is registered before loadSyroRex requests data, so the loaded detail
        // reaches the binding and the image strip.
        observeViewModel()
        loadSyroRex()
    }
    // endregion

    private fun readIntentExtras(intent: Intent?) {
        intent?.let { syroRexId = it.getIntExtra(EXTRA_PIGMENT_REVIEW_ID, 0) }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getString(R.string.pigment_review_detail_title))
        binding.toolbar.setBackButton()
    }

    private fun scrollToTop() {
        binding.scrollLayout.smoothScrollTo(0, 0)
    }

    fun setupScrollToTopButton() {
        binding.scrollToTopButton.setOnClickListener { scrollToTop() }
    }

    fun setupDetailButton() {
        binding.productLayout.setOnClickListener {
            // Until the view model has emitted a detail, the value is null and the tap does
            // nothing.
            viewModel.detail.value?.let { detail ->
                startActivity(
                    createProductDetailIntent.openProductList(
                        context = this,
                        productId = detail.productId,
                    ),
                )
            }
        }
    }

    fun setupScrollListener() {
        // The button shows whenever the view has scrolled down at all, and at scrollY 0 it is
        // hidden. INVISIBLE keeps its layout space.
        binding.scrollLayout.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.scrollToTopButton.visibility = if (scrollY > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    fun observeViewModel() {
        viewModel.detail.observe(this) { detail ->
            binding.reviewItem = detail
            renderPigmentReviews(detail!!)
        }
    }

    fun renderPigmentReviews(detail: SyroRexDetailEntity) {
        // Clearing first means each new detail replaces the strip, so images are not appended
        // again after the previous ones.
        binding.imageContainer.removeAllViews()
        // Each image is followed by an 8dp spacer, so 3 images give 6 children. Tapping the second
        // image passes index 1 as the gallery's start position, along with the full image list
        // converted by Pigment.fromItems and a product built from the detail's fields.
        detail.pigmentImages.forEachIndexed { index, pigmentImage ->
            binding.imageContainer.addView(
                LayoutPigmentReviewDeatilPigmentImageBinding.inflate(LayoutInflater.from(this), binding.imageContainer, false).also {
                    it.stateText = pigmentImage.category.getDescriptionValue()
                    it.imageUrl = pigmentImage.imageUrl
                    it.root.setOnClickListener {
                        startActivity(
                            createPigmentImageSlideGalleryIntent.createIntent(
                                this,
                                detail.productId,
                                index,
                                false,
                                ArrayList(Pigment.fromItems(detail.pigmentImages)),
                                pigmentImage.skinTone,
                                false,
                                SyroRexProductEntity(
                                    id = detail.productId,
                                    name = detail.productName,
                                    brandName = detail.brandName,
                                    imageUrl = detail.productImageUrl
                                ),
                                false,
                            ),
                        )
                    }
                }.root,
            )
            // horizontal gap after each image
            binding.imageContainer.addView(LinearLayout(this).apply { layoutParams = LinearLayout.LayoutParams(8.dp, -1) })
        }
    }

    /**
     * Depends on syroRexId having been read from the Intent first, which onCreate ensures by
     * calling readIntentExtras earlier.
     */
    fun loadSyroRex() {
        viewModel.loadDetail(syroRexId)
    }
}
