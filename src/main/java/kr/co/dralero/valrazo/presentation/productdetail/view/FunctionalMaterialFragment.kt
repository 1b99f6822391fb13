/*
 * Shows a product's functional material list inside the product detail screen, and hides the whole
 * section when that list is empty. Each selected product from the activity-scoped
 * SelectedReviewProductViewModel is checked against the food type held by ProductDetailViewModel.
 * That check decides whether the fragment-scoped FunctionalMaterialViewModel loads materials or
 * clears them, and its materials LiveData then feeds the adapter and sets the root visibility.
 * Header clicks log a UI click event, then either open a help bottom sheet or start the full
 * material list screen. Both the observers and the click listeners depend on the binding created
 * in onCreateView.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentFunctionalMaterialBinding
import app.extension.DimensionUtils
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FunctionalMaterialViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModel
import productdetail.model.FoodType
import productdetail.model.Material
import productdetail.model.ProductSummary
import productdetail.model.ProductType
import app.navigation.PointIntents

@AndroidEntryPoint
class FunctionalMaterialFragment : Hilt_FunctionalMaterialFragment() {

    @Inject
    lateinit var createFunctionalMaterialListIntent: PointIntents

    private lateinit var binding: FragmentFunctionalMaterialBinding

    /**
     * Activity-scoped, so the instance is shared with the host activity; it supplies the
     * productDetail and pageState values read on demand below.
     */
    val productDetailViewModel by activityViewModels<ProductDetailViewModel>()

    /**
     * Also activity-scoped; each selectedProduct emission drives one load-or-clear decision in
     * onFoodStateChanged.
     */
    val functionalMaterialViewModel by activityViewModels<SelectedReviewProductViewModel>()

    /**
     * Fragment-scoped and bound into the layout, so its state is discarded with this fragment.
     */
    val materialListViewModel by viewModels<FunctionalMaterialViewModel>()

    private val materialAdapter by lazy { createMaterialAdapter() }

    val dividerDecoration by lazy { createDividerDecoration() }

    /**
     * Created once and reused on every help click; showInfoPopup checks isAdded so repeated taps
     * do not add the same sheet twice.
     */
    val infoPopup by lazy { createInfoPopup() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFunctionalMaterialBinding.inflate(inflater).apply {
            // Using the view lifecycle owner lets layout expressions observe LiveData and stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = materialListViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        setupViews()
    }

    private fun setupViews() =
            with(binding) {
                functionalMaterialListView.addItemDecoration(dividerDecoration)
                setMoreClickListener { onHelpClicked(it) }
                setTitleClickListener { onAllMaterialsClicked(it) }
            }

    private fun onHelpClicked(view: View) {
        val context = requireContext()
        logUiClick(context, "food_material_help_btn")
        showInfoPopup()
    }

    private fun onAllMaterialsClicked(view: View) {
        val context = requireContext()
        logUiClick(context, "all_food_material_view_btn")
        // The click is already logged, but nothing opens while pageState has no value.
        val materialId = productDetailViewModel.pageState.value ?: return
        val intent = createFunctionalMaterialListIntent.createIntent(requireContext(), materialId)
        startActivity(intent)
    }

    private fun createInfoPopup() =
        SimpleTextBottomSheetFragment.newInstance(
            title = getString(R.string.infopopup_materialtitle),
            message = getString(R.string.infopopup_materialmessage),
        )

    private fun observeViewModels() {
        functionalMaterialViewModel.selectedProduct.observe(viewLifecycleOwner, ::onFoodStateChanged)
        materialListViewModel.materials.observe(viewLifecycleOwner, ::onMaterialsChanged)
    }

    // Materials are only loaded for food products of a functional food type; otherwise the list is cleared.
    private fun onFoodStateChanged(summary: ProductSummary) {
        // The food type comes from the current productDetail value, not from the summary. If
        // productDetail is still empty, needFetch is false and the list is cleared. Example: a
        // FOOD summary with a HEALTH_FUNCTIONAL_FOOD base product loads by summary.id, while a
        // non-FOOD summary always clears.
        val baseProduct = productDetailViewModel.productDetail.value?.product
        val needFetch = when (baseProduct?.foodType) {
            FoodType.HEALTH_FUNCTIONAL_FOOD -> true
            FoodType.FUNCTIONAL_LABELING_FOOD -> true
            else -> false
        }
        if (summary.productType == ProductType.FOOD && needFetch) {
            materialListViewModel.loadMaterials(summary.id)
        } else {
            materialListViewModel.clear()
        }
    }

    private fun onMaterialsChanged(materials: List<Material>) {
        showMaterials(materials)
    }

    private fun showMaterials(materials: List<Material>) {
        // An empty list, including the result of clear(), hides the entire fragment view rather
        // than showing an empty list.
        binding.root.isVisible = materials.isNotEmpty()
        materialAdapter.materials = materials
        // The same lazy adapter is reassigned on every emission, after its data has been replaced.
        binding.functionalMaterialListView.adapter = materialAdapter
    }

    private fun createDividerDecoration() =
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                setDividerColorResource(requireContext(), R.color.gray11)
                setDividerThickness(DimensionUtils.dp(1))
                setDividerInsetStart(DimensionUtils.dp(20))
                setDividerInsetEnd(DimensionUtils.dp(20))
                // Leaves no divider under the final row; the other rows get a 1dp line inset 20dp
                // on both sides.
                isLastItemDecorated = false
            }

    private fun createMaterialAdapter() = FunctionalMaterialAdapter()

    fun logUiClick(context: Context, uiName: String) {
        EventTracker.logEvent(
            context = context,
            event = EventLogger.LogEvent.UI_CLICK,
            data = bundleOf("ui_name" to uiName),
        )
    }

    fun showInfoPopup() {
        if (!infoPopup.isAdded) {
            // Shown without a tag, so the isAdded check is what prevents duplicates.
            infoPopup.show(childFragmentManager, null)
        }
    }
}
