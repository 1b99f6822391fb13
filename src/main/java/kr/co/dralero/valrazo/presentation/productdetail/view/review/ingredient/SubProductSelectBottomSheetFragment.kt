/*
 * Lists sub-products drawn from the parent fragment's IngredientViewModel state. Each state update
 * is reduced to the summaries that have both an id and a name. The entry whose id equals
 * state.subProductId is marked as selected, and the list goes to one shared SubProductAdapter. A
 * tap dismisses the sheet and then reports the choice through selectionListener. The caller must
 * set that listener; with none set, a tap only dismisses.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ingredient.model2.SubProduct
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.IngredientViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.IngredientViewModel.IngredientViewState

/**
 * 성분 분석 상세 화면에서 하위 제품을 선택할 수 있는 바텀 시트입니다.
 * */
@AndroidEntryPoint
class SubProductSelectBottomSheetFragment: HiltBaseFragment() {

    /**
     * Shares the parent fragment's ViewModel, so the sheet must be shown as a child of that
     * fragment; otherwise requireParentFragment throws IllegalStateException.
     */
    private val parentViewModel: IngredientViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override val screenName: String
        get() = getString(R.string.subproductselect_title)

    private val adapter: SubProductAdapter by lazy { SubProductAdapter(emptyList(), this::onSubProductSelected) }
    var selectionListener: ((SubProduct, Int) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        parentViewModel.state.observe(viewLifecycleOwner, this::onSubProductsLoaded)
    }

    private fun onSubProductSelected(subProduct: SubProduct, position: Int) {
        // The sheet is dismissed before the listener runs, so the listener sees it already
        // closing.
        dismiss()
        selectionListener?.invoke(subProduct, position)
    }

    private fun onSubProductsLoaded(state: IngredientViewState) {
        // Summaries {id 3, name A} and {id null, name B} yield only SubProduct(3, A); the filter
        // ensures the !! below never meets null.
        val subProducts = state.summaries.filter {
            it.subProductId != null && it.subProductName != null
        }.map { SubProduct(it.subProductId!!, it.subProductName!!) }
        // When state.subProductId is null or matches no entry, target is null and no item is
        // marked.
        val target = subProducts.firstOrNull { subProduct ->
            val targetSubProductId = state.subProductId
            targetSubProductId != null && subProduct.id == targetSubProductId
        }
        showSubProducts(subProducts, target)
    }


    fun showSubProducts(subProducts: List<SubProduct>, selectedSubProduct: SubProduct?) {
        // The same lazy adapter is reattached with new data on every state update.
        binding.actionSheetList.adapter = adapter.apply {
            this.subProducts = subProducts
            this.selectedSubProduct = selectedSubProduct
        }
    }

    companion object {
        fun newInstance(): SubProductSelectBottomSheetFragment {
            return SubProductSelectBottomSheetFragment()
        }
    }
}
