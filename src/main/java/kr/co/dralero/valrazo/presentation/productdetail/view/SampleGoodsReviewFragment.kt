/*
 * Shows the products attached to a sample item's review, and opens a product's detail screen when
 * one of those rows is tapped. Both view models are scoped to the host activity, so the product
 * detail seen here is the same one that other fragments of that activity observe. Each product
 * detail emission either starts a review fetch whose callback raises the shared loaded count, or
 * raises that count at once. The fetched review's products fill the adapter, and taps map a row
 * position back to that same list.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SampleGoodsReviewBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleGoodsReviewViewModel
import productdetail.model.ProductDetail
import app.navigation.ProductDetailActivityIntentFactory
import app.velrara.SampleGoodsReviewEntity as GoodsReviewEntity

@AndroidEntryPoint
class SampleGoodsReviewFragment : Hilt_SampleGoodsReviewFragment() {
    private lateinit var binding: SampleGoodsReviewBinding
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()
    private val reviewViewModel: SampleGoodsReviewViewModel by activityViewModels()
    /**
     * Lazy, so it is built when the list is first bound; onItemClick is passed by reference, so
     * row taps come back as positions.
     */
    val adapter by lazy { ProductListAdapter(::onItemClick) }
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SampleGoodsReviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        setupRecyclerView()
    }

    private fun observeViewModels() {
        // Observed with the view's lifecycle owner, so emissions stop reaching this fragment once
        // its view is destroyed.
        productDetailViewModel.productDetail.observe(viewLifecycleOwner) { product: ProductDetail ->
            if (product.goods?.isSample == true) {
                // goods was just found non-null by the isSample test on the line above,
                // which is what the !! relies on.
                reviewViewModel.fetchReview(product.goods!!.id) {
                    productDetailViewModel.increaseLoadedCount()
                }
            } else {
                // Non-sample products skip the fetch but still raise the loaded count, as the
                // fetch callback does for samples.
                productDetailViewModel.increaseLoadedCount()
            }
        }

        // Each review emission replaces the whole list shown by the adapter.
        reviewViewModel.review.observe(viewLifecycleOwner) { reviewItems: GoodsReviewEntity ->
            adapter.submitList(reviewItems.products)
        }
    }

    private fun setupRecyclerView() {
        binding.sampleGoodsComposition.adapter = adapter
    }

    fun onItemClick(position: Int) {
        // The position is resolved against the view model's current review, not the adapter; with
        // three products, position 5 gives null and nothing is logged or opened.
        reviewViewModel.review.value?.products?.getOrNull(position)?.let {
            logProductClick(it.product.id)
            openProductDetail(it.product.id)
        }
    }

    fun openProductDetail(productId: Int) {
        // Relies on requireContext, so it must run only while the fragment is attached, as during
        // a row tap.
        startActivity(createProductDetailIntent.openProductList(requireContext(), productId))
    }

    fun logProductClick(productId: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "sample_related_product",
                "item_type" to "product",
                "item_id" to productId
            )
        )
    }
}
