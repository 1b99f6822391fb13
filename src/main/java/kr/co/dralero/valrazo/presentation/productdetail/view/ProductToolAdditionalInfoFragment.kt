/*
 * Observes the product detail shared with the host activity and shows a block of tool information:
 * the whole block appears only for non-sample tool products. Size, weight and materials rows sit
 * in view stubs. Each stub is inflated the first time its value is non-blank, and is hidden again
 * when a later value is blank.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentProductToolAdditionalInfoBinding
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import productdetail.model.ProductDetail
import productdetail.model.ProductType

@AndroidEntryPoint
class ProductToolAdditionalInfoFragment() : Hilt_ProductToolAdditionalInfoFragment() {
  /**
   * Scoped to the activity, so this fragment gets the same ViewModel instance as other fragments
   * in that activity.
   */
  private val viewModel: ProductDetailViewModel by activityViewModels()
  private lateinit var binding: FragmentProductToolAdditionalInfoBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentProductToolAdditionalInfoBinding.inflate(inflater)
    // Needed so that LiveData expressions in the layout keep updating. The binding is rebuilt for
    // each new view.
    binding.lifecycleOwner = getViewLifecycleOwner()
    return binding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The observer is tied to the view lifecycle, so it is removed when the view is destroyed and
    // never touches an old binding.
    viewModel.productDetail.observe(getViewLifecycleOwner()) { uiState -> bindUiState(uiState) }
  }

  private fun bindUiState(productDetail: ProductDetail) {
    // Shown only for tool products whose goods are not a sample
    val isToolVisible: Boolean = productDetail.product.productType === ProductType.TOOL && productDetail.goods?.isSample != true
    binding.root.setVisibility(if (isToolVisible) View.VISIBLE else View.GONE)
    binding.setAdditionalInfo(productDetail)
    updateSize(productDetail.product.toolSize)
    // Weight comes from capacity only for tool products. For example, a non-tool product with a
    // capacity gives "", so its weight row stays hidden.
    val weight: String = productDetail.product.capacity?.let { if (productDetail.product.productType === ProductType.TOOL) it else null } ?: ""
    updateWeight(weight)
    updateMaterials(productDetail.product.toolMaterials)
  }

  // Hides an inflated stub for a blank value, otherwise inflates the stub when a value is present
  private fun updateSize(size: String) {
    if (binding.sizeStub.isInflated() && size.isBlank()) {
      binding.sizeStub.getRoot().setVisibility(View.GONE)
    } else if (!size.isBlank()) {
      val sizeViewStub: ViewStub? = binding.sizeStub.getViewStub()
      // Making a ViewStub visible inflates it, and after that this getter returns null. On later
      // calls only the root line below re-shows the row.
      sizeViewStub?.setVisibility(View.VISIBLE)
      binding.sizeStub.getRoot()?.setVisibility(View.VISIBLE)
    }
  }

  /**
   * Follows the same show-or-hide pattern as updateSize.
   */
  private fun updateWeight(weight: String) {
    if (binding.weightStub.isInflated() && weight.isBlank()) {
      binding.weightStub.getRoot().setVisibility(View.GONE)
    } else if (!weight.isBlank()) {
      val weightViewStub: ViewStub? = binding.weightStub.viewStub
      weightViewStub?.visibility = View.VISIBLE
      binding.weightStub.root?.visibility = View.VISIBLE
    }
  }

  /**
   * Follows the same pattern for materials.
   */
  private fun updateMaterials(materials: String) {
    if (binding.materialsStub.isInflated() && materials.isBlank()) {
      binding.materialsStub.root.visibility = View.GONE
    } else if (!materials.isBlank()) {
      val materialsViewStub: ViewStub? = binding.materialsStub.viewStub
      materialsViewStub?.visibility = View.VISIBLE
      binding.materialsStub.root?.visibility = View.VISIBLE
    }
  }
}
