/*
 * Shows a product's pigment photos as a full-screen swipeable pager, with arrows, a header and a
 * review panel that slide out of view while an image is zoomed. onCreate reads every setting from
 * the launching Intent, builds the pager from the image list and wires the buttons. Page changes
 * and zoom callbacks from PigmentImageFragment all go through setOverlayVisibility, which animates
 * the four overlay views. When the Intent asks for it, each resume schedules a request dialog
 * three seconds later, and a pause cancels it. The nested factory writes the same extra keys that
 * readIntent reads back.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.PigmentImageSlideGalleryBinding
import app.navigation.PigmentIntentFactory
import app.navigation.SyroRexIntentFactory
import app.navigation.ProductReviewIntentFactory
import app.pigment.BelleVioType as PigmentSkinToneType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SyroRexProductEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import pigment.viewmodel.PigmentImageViewModel

@AndroidEntryPoint
class PigmentImageSlideGalleryActivity : Hilt_PigmentImageSlideGalleryActivity(), PigmentImageFragment.OnScaleImageListener {

    override var screenName: String? = "pigment_photo_slide"

    private lateinit var binding: PigmentImageSlideGalleryBinding

    val viewModel: PigmentImageViewModel by viewModels()

    @Inject
    lateinit var createPigmentImageGalleryIntent: SyroRexIntentFactory

    @Inject
    lateinit var createSyroRexDetailActivity : ProductReviewIntentFactory

    /**
     * Main-thread handler used only for the delayed dialog, so clearing all its callbacks in
     * onPause and onDestroy cancels a pending dialog.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var productId: Int = 0
    private var currentPosition: Int = 0
    private var isPreview: Boolean = false
    private var pigmentImages: List<Pigment>? = null
    private var skinTone: PigmentSkinToneType? = null
    private var syroRexProduct: SyroRexProductEntity? = null
    private var showRequestPigmentDialog = false
    /**
     * Kept up to date by the LiveData observer set in onCreate, which is refreshed in onCreate and
     * on every resume.
     */
    var totalCount = 0

    override val toolbar: Toolbar?
        get() = null

    private var backPressEnabled: Boolean = true

    /**
     * Only acts when zoom begins, and then flips the overlays: if the header is visible, hide is
     * true and they slide out; if it is hidden, they slide back in.
     */
    override fun onScaleImageChanged(isScaled: Boolean) {
        if (isScaled) {
            setOverlayVisibility(binding.imagePager.currentItem, binding.headerLayout.visibility == View.VISIBLE)
        }
    }

    override fun onBackPressed() {
        if (backPressEnabled) {
            backPressEnabled = true
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before readIntent, which writes to it and attaches the pager
        // adapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pigment_image_slide_gallery)
        binding.lifecycleOwner = this
        binding.root.applyInsetsPadding()

        readIntent(intent)
        refreshViewModel()
        setBackButtonListener()
        setArrowListeners()
        addPageChangeListener()
        setPhotoGalleryListener()
        viewModel.getTotalCount().observe(this) {
            totalCount = it
        }
        setReviewClickListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        refreshViewModel()
        requestPigmentDialogIfNeeded()
    }

    // Shows the pigment request dialog after a delay unless it was already shown.
    fun requestPigmentDialogIfNeeded() {
        // The ViewModel flag outlives recreation of the activity, so the dialog is shown at most
        // once per ViewModel even across many resumes.
        if (showRequestPigmentDialog && !(viewModel.isDialogShown)) {
            mainHandler.apply {
                postDelayed({
                    showPigmentRequestDialog()
                }, 3000)
            }
        }
    }

    private fun readIntent(intent: Intent?) {
        intent?.let { notNullIntent ->
            productId = notNullIntent.getIntExtra(EXTRA_PRODUCT_ID, 0)
            currentPosition = notNullIntent.getIntExtra(EXTRA_CURRENT_POSITION, 0)
            isPreview = notNullIntent.getBooleanExtra(EXTRA_IS_PREVIEW, false)
            // An empty list becomes null, so the adapter stays unset and the arrow, bind and
            // navigation helpers all do nothing.
            pigmentImages = notNullIntent.getParcelableArrayListExtra<Pigment>(EXTRA_PIGMENT_IMAGES)?.takeIf { it.isNotEmpty() }?.toList()
            skinTone = notNullIntent.getSerializableExtra(EXTRA_SKIN_TONE) as PigmentSkinToneType
            binding.checked = notNullIntent.getBooleanExtra(EXTRA_VISIBLE_GALLERY_ICON, true)
            syroRexProduct = notNullIntent.getParcelableExtra(EXTRA_PIGMENT_REVIEW_PRODUCT)
            showRequestPigmentDialog = notNullIntent.getBooleanExtra(EXTRA_SHOW_REQUEST_PIGMENT_DIALOG, false)
        }

        // Tags screen tracking with the product id, which is 0 when the Intent held none.
        extras = bundleOf("screen_item_id" to productId)

        binding.imagePager.adapter = pigmentImages?.let {
            ImagePagerAdapter(supportFragmentManager, it, productId)
        }
        // Sets the start page before the page-change listener is added, so the first page is bound
        // directly by bindPigment here.
        binding.imagePager.currentItem = currentPosition
        updateArrows(currentPosition)
        bindPigment(currentPosition)
        // The rating binding receives the image count, or 0 without images.
        binding.rating = pigmentImages?.size ?: 0
    }

    private fun setBackButtonListener() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    fun setArrowListeners() {
        binding.leftArrow.setOnClickListener {
            goToPreviousPage()
        }
        binding.rightArrow.setOnClickListener {
            goToNextPage()
        }
    }

    fun addPageChangeListener() {
        binding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                bindPigment(position)
                // A swipe always brings the overlays back, since hide is false;
                // setOverlayVisibility still hides an arrow on the first or last page.
                setOverlayVisibility(position, false)
            }
        })
    }

    fun setPhotoGalleryListener() {
        binding.photoGalleryButton.setOnClickListener {
            // In preview mode it opens the gallery screen, but only when both the skin tone and
            // the product arrived in the Intent; otherwise the button closes this screen.
            if (isPreview) {
                skinTone?.let { skinTone ->
                    syroRexProduct?.let { product ->
                        startActivity(createPigmentImageGalleryIntent.createIntent(this, productId, skinTone, product, false))
                    }
                }

            } else {
                backPressEnabled = false
                onBackPressed()
            }
        }
    }

    fun setReviewClickListener() {
        binding.reviewLayout.setOnClickListener {
            // Opens the review detail for the page currently on screen, keyed by that image's
            // textReview id.
            pigmentImages?.get(binding.imagePager.currentItem)?.let {
                startActivity(createSyroRexDetailActivity.createIntent(this, it.textReview.id))
            }
        }
    }

    private fun showPigmentRequestDialog() {
        if (!isFinishing) {
            viewModel.isDialogShown = true
            // Guarded by isFinishing because the post can run after the activity began to close;
            // the flag is set before showing.
            val dialog = PigmentRequestDialog.newInstance()
            dialog.showNow(supportFragmentManager, PigmentRequestDialog::class.java.simpleName)
        }
    }

    fun animateSlide(
        view: View,
        hide: Boolean,
        direction: SlideDirection,
        duration: Long = 300,
        startDelay: Long = 0
    ) {
        // When showing, dx and dy stay 0, so the view returns to its resting place; when hiding,
        // it moves off by its own size, e.g. a 120-pixel-wide left arrow ends at translationX -120
        // with alpha 0.
        val alpha = if (hide) 0f else 1f
        var dx = 0f
        var dy = 0f
        if (hide) {
            when (direction) {
                SlideDirection.LEFT -> dx = -view.width.toFloat()
                SlideDirection.RIGHT -> dx = view.width.toFloat()
                SlideDirection.TOP -> dy = -view.height.toFloat()
                SlideDirection.BOTTOM -> dy = view.height.toFloat()
            }
        }

        // ViewPropertyAnimator starts on its own, and each call replaces the previous listener on
        // the view, so the latest request decides the final visibility.
        view.animate()
            .alpha(alpha)
            .translationX(dx)
            .translationY(dy)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .setListener(SlideAnimatorListener(view, hide))
    }

    fun goToPreviousPage() {
        binding.imagePager.currentItem.let {
            // Does nothing on the first page, mirroring the hidden left arrow.
            if (it > 0) {
                binding.imagePager.setCurrentItem(it - 1, true)
            }
        }
    }

    fun goToNextPage() {
        pigmentImages?.let { images ->
            binding.imagePager.currentItem.let {
                // With 3 images the last index is 2, so from item 2 the check fails and the pager
                // stays put.
                if (it < images.size - 1) {
                    binding.imagePager.setCurrentItem(it + 1, true)
                }
            }
        }
    }

    fun refreshViewModel(){
        viewModel.refresh()
    }

    /**
     * Sets arrow visibility without animation; after this first call, setOverlayVisibility
     * controls the arrows.
     */
    fun updateArrows(position: Int) {
        pigmentImages?.let { images ->
            binding.leftArrow.visibility = if (position <= 0) View.GONE else View.VISIBLE
            binding.rightArrow.visibility = if (position >= images.size - 1) View.GONE else View.VISIBLE
        }
    }

    fun bindPigment(position: Int) {
        pigmentImages?.get(position)?.let { pigment ->
            binding.position = position
            binding.pigment = pigment
            binding.title = pigment.writer?.userPhotoUrl
        }
    }

    fun setOverlayVisibility(position: Int, hide: Boolean) {
        pigmentImages?.let { images ->
            animateSlide(binding.leftArrow, hide || position == 0, SlideDirection.LEFT)
            // With 5 images, position 4 hides the right arrow even when hide is false, because
            // there is no next page.
            animateSlide(binding.rightArrow, hide || position == images.size - 1, SlideDirection.RIGHT)
            animateSlide(binding.headerLayout, hide, SlideDirection.TOP)
            animateSlide(binding.reviewContainer, hide, SlideDirection.BOTTOM)
        }
    }

    /**
     * Unlike onScaleImageChanged, this follows the zoom state directly: zoomed hides the overlays,
     * unzoomed shows them.
     */
    override fun onZoomStateChanged(isScaled: Boolean) {
        setOverlayVisibility(binding.imagePager.currentItem, isScaled)
    }

    /**
     * Adjusts visibility around the animation so the fade can be seen: a shown view becomes
     * VISIBLE before it fades in, a hidden one becomes GONE only after it fades out, and a cancel
     * jumps to the end state.
     */
    private class SlideAnimatorListener(
        private val view: View,
        private val hide: Boolean
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            if (!hide) view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            if (hide) view.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
            view.visibility = if (hide) View.GONE else View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    enum class SlideDirection {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    /**
     * FragmentStatePagerAdapter creates page fragments on demand, and each gets its image, the
     * product id, its position and the category description.
     */
    class ImagePagerAdapter(
        fragmentManager: FragmentManager,
        private val images: List<Pigment>,
        private val productId: Int
    ) : FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment = PigmentImageFragment.newInstance(images[position], productId, position, images[position].category.description)

        override fun getCount(): Int = images.size
    }

    /**
     * Builds the launching Intent; every value is stored under a companion key that readIntent
     * reads back, so both sides must change together.
     */
    class PigmentImageGalleryIntentFactory @Inject constructor(): PigmentIntentFactory {
        override fun createIntent(
            context: Context,
            productId: Int,
            currentPosition: Int?,
            isPreview: Boolean,
            pigmentReviews: ArrayList<Pigment>,
            skinToneType: PigmentSkinToneType,
            visibleGalleryIcon: Boolean,
            syroRexProduct: SyroRexProductEntity,
            showRequestPigmentDialog: Boolean
        ): Intent {
            return Intent(context, PigmentImageSlideGalleryActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_CURRENT_POSITION, currentPosition)
                putExtra(EXTRA_IS_PREVIEW, isPreview)
                putParcelableArrayListExtra(EXTRA_PIGMENT_IMAGES, pigmentReviews)
                putExtra(EXTRA_SKIN_TONE, skinToneType)
                putExtra(EXTRA_VISIBLE_GALLERY_ICON, visibleGalleryIcon)
                putExtra(EXTRA_PIGMENT_REVIEW_PRODUCT, syroRexProduct)
                putExtra(EXTRA_SHOW_REQUEST_PIGMENT_DIALOG, showRequestPigmentDialog)
            }
        }
    }

    /**
     * Intent extra keys shared by PigmentImageGalleryIntentFactory and readIntent.
     */
    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_CURRENT_POSITION = "currentPosition"
        const val EXTRA_IS_PREVIEW = "isPreview"
        const val EXTRA_PIGMENT_IMAGES = "pigmentImages"
        const val EXTRA_SKIN_TONE = "skinTone"
        const val EXTRA_VISIBLE_GALLERY_ICON = "visibleGalleryIcon"
        const val EXTRA_PIGMENT_REVIEW_PRODUCT = "syroRexProduct"
        const val EXTRA_SHOW_REQUEST_PIGMENT_DIALOG = "showRequestPigmentDialog"
    }
}
