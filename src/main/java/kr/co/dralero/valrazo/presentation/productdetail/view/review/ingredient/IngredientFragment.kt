/*
 * Drives the ingredientDescription view inside IngredientBinding. A product emitted by the
 * activity-scoped SelectedReviewProductViewModel is stored and passed to
 * IngredientViewModel.loadIngredients. Each resulting state is bound together with the stored
 * product's name and image and the brand from the activity's product detail. The sub-product sheet
 * and the info sheet open as child fragments, and a sub-product choice goes back to
 * IngredientViewModel.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.IngredientBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.productdetail.view.SimpleTextBottomSheetFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.IngredientViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.IngredientViewModel.IngredientViewState
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModel
import productdetail.model.ProductSummary

/**
 * The review tab's ingredient section: the selected product's ingredient summaries in an
 * IngredientDescriptionContainer, with its sub-product picker and info popup.
 */
@AndroidEntryPoint
class IngredientFragment : Hilt_IngredientFragment() {

    /**
     * Set in onCreateView; reading it any earlier throws.
     */
    private lateinit var binding: IngredientBinding

    // SubProductSelectBottomSheetFragment reads this view model through its parent fragment.
    private val ingredientViewModel: IngredientViewModel by viewModels()
    /**
     * Activity-scoped, so it holds the same product detail as the hosting activity and any other
     * fragment that uses it.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()
    private val selectedReviewProductViewModel: SelectedReviewProductViewModel by activityViewModels()

    /**
     * The last product from the selection view model, kept so state updates can bind its name and
     * image. It is null before the first selection, and then those two values bind as null.
     */
    private var selectedProduct: ProductSummary? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IngredientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ingredientDescription.setSubProductNameClickListener { showSubProductSelect() }
        binding.ingredientDescription.setOnIngredientInfoButtonClickListener { showIngredientInfo() }
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        selectedReviewProductViewModel.selectedProduct.observe(viewLifecycleOwner, ::onProductSelected)
        ingredientViewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onProductSelected(product: ProductSummary) {
        selectedProduct = product
        // Only the product id goes to loadIngredients; the result comes back through
        // ingredientViewModel.state into onStateChanged.
        ingredientViewModel.loadIngredients(product.id)
    }

    private fun onStateChanged(state: IngredientViewState) {
        // The field is copied to a local so a single, stable value is used for both the name and
        // the image.
        val product = selectedProduct
        with(binding.ingredientDescription) {
            setIngredientSummaries(state.summaries)
            // The two ids come from the state, the name and image from the selected product, and
            // the brand from the activity's current product detail. The brand is null while
            // productDetail has no value.
            bind(
                state.productId,
                product?.name,
                productDetailViewModel.productDetail.value?.product?.brand?.name,
                product?.imageUrl,
                state.subProductId,
            )
        }
    }

    private fun showSubProductSelect() {
        // The sheet is added to childFragmentManager, tagged with its class name. Its position
        // argument is ignored; only the sub-product id reaches the view model.
        SubProductSelectBottomSheetFragment.newInstance().apply {
            selectionListener = { subProduct, _ -> ingredientViewModel.selectSubProduct(subProduct.id) }
        }.show(childFragmentManager, SubProductSelectBottomSheetFragment::class.java.simpleName)
    }

    private fun showIngredientInfo() {
        // The popup's title and message are taken from the view model at tap time.
        val popupInfo = ingredientViewModel.getPopupInfo()
        SimpleTextBottomSheetFragment.newInstance(popupInfo.title, popupInfo.message)
            .show(childFragmentManager, SimpleTextBottomSheetFragment::class.java.simpleName)
    }
}
