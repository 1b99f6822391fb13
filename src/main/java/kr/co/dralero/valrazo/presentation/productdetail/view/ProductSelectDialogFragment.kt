/*
 * Lists the activity view model's product summaries in an action sheet and reports the tapped one
 * through an optional callback before closing. createInstance sets the title and the callback. The
 * adapter forwards taps to notifyProductSelected, and each productDetail update replaces the list.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import productdetail.model.ProductSummary

@AndroidEntryPoint
class ProductSelectDialogFragment: Hilt_ProductDetailTabFragment() {

    override var screenName: String = "제품 선택"

    /**
     * Held only in memory and not in the arguments, so a dialog recreated by the system has no
     * listener and a tap just dismisses it.
     */
    private var productSelectListener: ((ProductSummary) -> Unit)? = null

    private val viewModel: ProductDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        observeState()
    }

    private fun setupAdapter() {
        binding.actionSheetList.adapter = ProductAdapter {
            product -> notifyProductSelected(product)
        }
    }

    private fun observeState() {
        viewModel.productDetail.observe(viewLifecycleOwner) { state ->
            submitProducts(state.productSummaries)
        }
    }

    private fun submitProducts(products: List<ProductSummary>) {
        binding.actionSheetList.adapter.also { adapterInstance ->
            if (adapterInstance is ProductAdapter) {
                adapterInstance.submitList(products)
            }
        }
    }

    fun notifyProductSelected(product: ProductSummary) {
        timber.log.Timber.d("product click:: $product")
        // With no listener, the selection is only logged, and the dialog closes either way.
        productSelectListener?.invoke(product)
        dismiss()
    }

    companion object ProductSelectFactory {
        fun createInstance(title: String,
                           listener: ((ProductSummary) -> Unit)? = null): ProductSelectDialogFragment {

            return ProductSelectDialogFragment().also {
                // The given title replaces the default screen name.
                it.screenName = title
                it.productSelectListener = listener
            }
        }
    }
}
