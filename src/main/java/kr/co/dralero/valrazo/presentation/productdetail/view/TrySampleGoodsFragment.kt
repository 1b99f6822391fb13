/*
 * Shows a sample banner for the current product, logs the banner's impressions and clicks, and on
 * tap starts the activity built by openProductList for the sample goods id. Both listeners read
 * the activity-scoped productDetail value when the event fires, not when they are set up. They do
 * nothing until that value has both a sample goods id and a product. On every productDetail
 * emission, the observer sends the sample's hasGoodsId flag back to the view model.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.databinding.TrySampleGoodsBinding
import app.navigation.ProductDetailActivityIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel

@AndroidEntryPoint
class TrySampleGoodsFragment : Hilt_TrySampleGoodsFragment() {
    private val viewModel: ProductDetailViewModel by activityViewModels()

    /**
     * Hilt fills this by field injection when the fragment attaches, so click handlers can use it.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TrySampleGoodsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrySampleGoodsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.root.setImpressionListener {
            // Returns without logging if the sample id or the base product is missing.
            val trySampleGoodsId = viewModel.productDetail.value?.trySample?.sampleGoodsId ?: return@setImpressionListener
            val baseProduct = viewModel.productDetail.value?.product ?: return@setImpressionListener
            logBannerImpression(trySampleGoodsId, baseProduct.id)
        }
        binding.root.setOnClickListener {
            // Same guard as the impression listener. A missing id means no log and no navigation.
            val trySampleGoodsId = viewModel.productDetail.value?.trySample?.sampleGoodsId ?: return@setOnClickListener
            val baseProduct = viewModel.productDetail.value?.product ?: return@setOnClickListener
            logProductClick(trySampleGoodsId, baseProduct.id)
            startActivity(createProductDetailIntent.openProductList(requireContext(), trySampleGoodsId))
        }
    }

    private fun observeViewModel() {
        // Runs on every emission, including the current value LiveData delivers when observation
        // starts.
        viewModel.productDetail.observe(viewLifecycleOwner) { state ->
            viewModel.updateTrySampleGoods(state.trySample.hasGoodsId)
        }
    }

    /**
     * Shares ui_name sample_try_banner with the impression event and adds item_type sample.
     * item_id is the sample goods id and product_id is the base product's id.
     */
    fun logProductClick(goodsId: Int, productId: Int) {
        EventTracker.logEvent(
            requireContext(), LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "sample_try_banner",
                "item_type" to "sample",
                "item_id" to goodsId,
                "product_id" to productId,
            )
        )
    }

    /**
     * Sent each time setImpressionListener fires for the banner root. It has no item_type, unlike
     * the click event.
     */
    private fun logBannerImpression(goodsId: Int, productId: Int) {
        EventTracker.logEvent(
            requireContext(),
            LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "sample_try_banner",
                "item_id" to goodsId,
                "product_id" to productId,
            )
        )
    }

    companion object {
        fun newInstance() = TrySampleGoodsFragment()
    }
}
