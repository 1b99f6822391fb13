/*
 * Shows the product picker for reviews only when the shared detail has more than one product. The
 * activity-scoped ProductDetailViewModel supplies the loaded detail, which this fragment forwards
 * to the activity-scoped SelectedReviewProductViewModel. The fragment then mirrors that view
 * model's product list and current selection into the layout. The button opens
 * ProductSelectDialogFragment, and the choice made there is passed back through selectProduct.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.FragmentSelectedReviewProductBinding

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductSelectDialogFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModel

@AndroidEntryPoint
class SelectedReviewProductFragment : Hilt_SelectedReviewProductFragment() {

    /**
     * Both view models are scoped to the host activity, so every fragment in it shares the same
     * detail and the same review selection.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()
    private val reviewViewModel: SelectedReviewProductViewModel by activityViewModels()

    lateinit var binding: FragmentSelectedReviewProductBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectedReviewProductBinding.inflateView(inflater, container, false)
        // Lets data-binding expressions that read LiveData refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModels()
    }

    private fun observeViewModels() {
        productDetailViewModel.productDetail.observe(viewLifecycleOwner) {
            // Each new detail is pushed into the review view model, which derives products and
            // selectedProduct from it. A null value emitted here throws.
            reviewViewModel.updateDetail(it!!)
        }
        // The whole fragment hides unless there is a real choice: two products show it, one or
        // none hide it.
        reviewViewModel.products.observe(viewLifecycleOwner) { products ->
            binding.root.visibility = if (products.size > 1) View.VISIBLE else View.GONE
        }
        reviewViewModel.selectedProduct.observe(viewLifecycleOwner) {
            binding.viewModel = it
        }
    }

    fun showProductSelectDialog() {
        // The dialog callback first applies the picked product, then logs an item click.
        ProductSelectDialogFragment.createInstance(getString(R.string.product_select_to_view)) {
            reviewViewModel.selectProduct(it)
            logIngredientSummaryItemClick()
        }.show(parentFragmentManager, "")
    }

    fun logIngredientSummaryGroupClick() {
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "ingredient_summary_product_in_group_btn"))
    }

    fun logIngredientSummaryItemClick() {
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "ingredient_summary_product_in_group_item"))
    }

    fun setupClickListeners() {
        // One tap both opens the picker and logs the group-button click.
        binding.reviewProductButton.setOnClickListener {
            showProductSelectDialog()
            logIngredientSummaryGroupClick()
        }
    }
}
