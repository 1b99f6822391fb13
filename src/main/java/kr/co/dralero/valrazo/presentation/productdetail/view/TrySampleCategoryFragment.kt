/*
 * Shows a banner for the current product's sample category, logs its impressions and clicks, and
 * opens the sample request screen for that category when tapped. The activity-scoped
 * ProductDetailViewModel supplies the data. Each emission binds trySample to the layout and passes
 * the view model a boolean that combines MyFirebase's value for the banner key with
 * hasSampleInCategory. The impression and click handlers read the latest productDetail value when
 * the event fires, so they use whatever product is current at that moment. observeViewModel runs
 * before setupListeners in onViewCreated.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTrySampleCategoryBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.CreateSampleGoodsRequestIntent

@AndroidEntryPoint
class TrySampleCategoryFragment : Hilt_TrySampleCategoryFragment() {

    private lateinit var binding: FragmentTrySampleCategoryBinding

    @Inject
    lateinit var createSampleGoodsRequestIntent: CreateSampleGoodsRequestIntent

    /**
     * Shared with the host activity, so the product detail read here and the value passed to
     * updateTrySampleGoods are the same ones other fragments of that activity use.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrySampleCategoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
    }

    private fun setupListeners() {
        // The three values are read separately from the current product detail, and if any one is
        // null the impression is dropped instead of being logged with partial data; for example, a
        // product without trySample logs nothing.
        binding.root.setImpressionListener(
            listener = {
                val productId = productDetailViewModel.productDetail.value?.product?.id ?: return@setImpressionListener
                val categoryId = productDetailViewModel.productDetail.value?.trySample?.sampleCategoryId ?: return@setImpressionListener
                val sampleCount = productDetailViewModel.productDetail.value?.trySample?.sampleCountInCategory ?: return@setImpressionListener

                logBannerImpression(productId, categoryId, sampleCount)
            }
        )

        // Uses the same null checks as the impression listener; the click is logged before the
        // sample screen opens, and nothing happens when any value is missing.
        binding.root.setOnClickListener {
            val productId = productDetailViewModel.productDetail.value?.product?.id ?: return@setOnClickListener
            val categoryId = productDetailViewModel.productDetail.value?.trySample?.sampleCategoryId ?: return@setOnClickListener
            val sampleCount = productDetailViewModel.productDetail.value?.trySample?.sampleCountInCategory ?: return@setOnClickListener

            logBannerClick(productId, categoryId, sampleCount)
            openSampleGoods(categoryId)
        }
    }

    private fun observeViewModel() {
        productDetailViewModel.productDetail.observe(viewLifecycleOwner) {
            // Rebinds the layout to the latest trySample on every emission.
            binding.category = it.trySample
            // Both conditions must hold: if the key's value is false, a category that has samples
            // still passes false, and if it is true but hasSampleInCategory is false, the result
            // is also false.
            productDetailViewModel.updateTrySampleGoods(MyFirebase.getBoolean2("show_try_sample_category_banner") && it.trySample.hasSampleInCategory)
        }
    }

    fun openSampleGoods(categoryId: Int) {
        // Returns early when detached, because requireContext on the next line throws without a
        // context.
        if (context == null) return
        createSampleGoodsRequestIntent.createIntent(requireContext(), categoryId).apply {
            startActivity(this)
        }
    }

    /**
     * The value field carries the sample count, and event_name_hint is sent only with clicks, not
     * with impressions.
     */
    fun logBannerClick(productId: Int, categoryId: Int, sampleCount: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "sample_category_banner",
                "event_name_hint" to "sample_list_view",
                "product_id" to productId,
                "category_id" to categoryId,
                "value" to sampleCount
            )
        )
    }

    fun logBannerImpression(productId: Int, categoryId: Int, sampleCount: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "sample_category_banner",
                "product_id" to productId,
                "category_id" to categoryId,
                "value" to sampleCount
            )
        )
    }

    /**
     * Builds the fragment without arguments; its data comes from the activity-scoped view model
     * instead.
     */
    companion object Factory {
        fun create(): TrySampleCategoryFragment {
            return TrySampleCategoryFragment()
        }
    }
}
