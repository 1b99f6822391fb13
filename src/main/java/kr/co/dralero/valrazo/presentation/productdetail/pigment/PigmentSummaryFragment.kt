/*
 * Shows a row of small pigment thumbnails on the product detail screen and logs when the section
 * is seen. Both view models are scoped to the host activity, so this fragment shares their state
 * with other screens of that activity. Data moves in two steps: any change to the pigment list
 * asks PigmentViewModel to recompute preview names, and the preview-name list then redraws the
 * row. onCreateView must run before the other methods, since they all use the lateinit binding.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import app.binding.adapters.setMarginEnd
import bundle.BundleUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPigmentSummaryBinding
import app.extension.DimensionUtils
import image.ImageSize
import app.image.ImageLoader
import app.imageurl.ImageUrlBuilder
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import app.image.ImageTransform
import pigment.viewmodel.PigmentViewModel

@AndroidEntryPoint
class PigmentSummaryFragment : Hilt_PigmentSummaryFragment() {
    val productViewModel: ProductDetailViewModel by activityViewModels()
    internal val pigmentViewModel: PigmentViewModel by activityViewModels()

    lateinit var binding: FragmentPigmentSummaryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Data-bound LiveData follows the view lifecycle rather than the fragment's, so bound
        // values stop updating once the view is destroyed.
        binding = FragmentPigmentSummaryBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setupImpressionTracking()
        observePigmentImages()
        observePigmentDetails()
    }

    fun bindViewModel() {
        binding.setProductDetailViewModel(productViewModel)
    }

    private fun clearPigmentImages() {
        binding.pigmentContainer.removeAllViews()
    }

    fun setupImpressionTracking() {
        binding.root.setImpressionListener {
            logSectionImpression()
        }
    }

    fun logSectionImpression() {
        EventTracker.logEvent(
            context = requireContext(),
            event = EventLogger.LogEvent.UI_IMPRESSION,
            data = BundleUtils.bundleOf("ui_name" to "pigment_section_navigator"),
        )
    }

    fun observePigmentImages() {
        // The emitted list itself is ignored here. Each emission only triggers recomputation, and
        // the redraw happens in observePigmentDetails.
        pigmentViewModel.getPigmentsLiveData().observe(viewLifecycleOwner) {
            pigmentViewModel.updatePreviewNames()
        }
    }

    fun observePigmentDetails() {
        // The !! throws NullPointerException if the preview-names LiveData ever holds null.
        pigmentViewModel.getPreviewNamesLiveData().observe(viewLifecycleOwner) { pigmentImages ->
            showPigmentImages(pigmentImages!!)
        }
    }

    fun showPigmentImages(pigmentImages: List<String>) {
        // Clearing first keeps the row in step with the latest list; without it, each emission
        // would append another full set. An empty list leaves the row empty.
        clearPigmentImages()
        pigmentImages.forEach { pigmentImageUrl ->
            val iv = ImageView(requireContext()).apply {
                // Each thumbnail is a fixed 32dp square with a 6dp gap after it.
                layoutParams = LinearLayout.LayoutParams(
                    DimensionUtils.dpToPx(32),
                    DimensionUtils.dpToPx(32),
                )
                setMarginEnd(this, DimensionUtils.dpToPx(6).toFloat())
                // A tap on any thumbnail only calls dismissEvent on the shared product view model,
                // whichever pigment was tapped.
                setOnClickListener {
                    productViewModel.dismissEvent()
                }
            }
            ImageLoader.load(
                imageView = iv,
                imageUrl = ImageUrlBuilder.buildImageUrl(
                    iv.context,
                    pigmentImageUrl,
                    ImageSize.S,
                ),
                transformation = ImageTransform.RoundedCornersTransform(DimensionUtils.dpToPx(2)),
            )
            binding.pigmentContainer.addView(iv)
        }
    }
}
