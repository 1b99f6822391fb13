/*
 * Shows the device details block of a product page, using the product detail held in the
 * activity-scoped view model. On each change, the companion binder decides whether the whole block
 * is visible and hands the detail to the layout binding. It then passes four text fields to update
 * methods, and each of these reveals or hides one view stub. The binding is created in
 * onCreateView, so it exists before onViewCreated starts observing.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDeviceAdditionalInfoBinding
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import productdetail.model.ProductDetail
import productdetail.model.ProductType
import kr.co.dralero.valrazo.presentation.search.view.FunctionObserver

@AndroidEntryPoint
class ProductDeviceAdditionalInfoFragment : Hilt_ProductDeviceAdditionalInfoFragment() {

    /**
     * Scoped to the host activity, so this fragment reads the same view model instance as the
     * activity.
     */
    private val viewModel: ProductDetailViewModel by activityViewModels()

    lateinit var binding: ProductDeviceAdditionalInfoBinding

    companion object {
        private fun bindProductDetail(fragment: ProductDeviceAdditionalInfoFragment, productDetail: ProductDetail) {
            // The block is shown only for device products whose goods are not a sample; null goods
            // counts as not a sample.
            val isDeviceInfoVisible: Boolean =
                productDetail.product.productType == ProductType.DEVICE && productDetail.goods?.isSample != true
            fragment.binding.root.visibility = if (isDeviceInfoVisible) View.VISIBLE else View.GONE
            fragment.binding.deviceInfo = productDetail

            fragment.updateModelName(productDetail.product.deviceModelName)
            fragment.updateSize(productDetail.product.deviceSize)
            val weight = productDetail.product.capacity
            // Capacity is passed as the weight only for device products. Otherwise, or when
            // capacity is null, an empty string goes in: an inflated weight stub is hidden and an
            // uninflated one is left alone.
            fragment.updateWeight(weight = (if (productDetail.product.productType == ProductType.DEVICE) weight else null) ?: "")
            fragment.updateTech(productDetail.product.deviceTechnologies)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductDeviceAdditionalInfoBinding.inflateView(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle owner stops updates when the view is destroyed, and a
        // fresh observer is added when the view is recreated.
        viewModel.productDetail.observe(this.getViewLifecycleOwner(), FunctionObserver { productDetail: ProductDetail ->
            bindProductDetail(this, productDetail)
        })
    }

    /**
     * A blank name hides the stub only if it has already been inflated, and an uninflated stub
     * stays uninflated. Making the ViewStub visible inflates it; after that the proxy's viewStub
     * is null, so the safe call skips it and the inflated root is shown instead. Example: "" first
     * does nothing, then "X" inflates the stub and shows it, then "" sets it to GONE.
     */
    fun updateModelName(modelName: String) {
        if (binding.stubDetailDeviceModel.isInflated && modelName.isBlank()) {
            binding.stubDetailDeviceModel.root.visibility = View.GONE
        } else if (!modelName.isBlank()) {
            val stub = binding.stubDetailDeviceModel.viewStub
            stub?.visibility = View.VISIBLE
            binding.stubDetailDeviceModel.root?.visibility = View.VISIBLE
        }
    }

    /**
     * Same show or hide rule as updateModelName, applied to the size stub.
     */
    fun updateSize(size: String) {
        if (binding.stubDetailDeviceSize.isInflated && size.isBlank()) {
            binding.stubDetailDeviceSize.root.visibility = View.GONE
        } else if (!size.isBlank()) {
            val stub = binding.stubDetailDeviceSize.viewStub
            stub?.visibility = View.VISIBLE
            binding.stubDetailDeviceSize.root?.visibility = View.VISIBLE
        }
    }

    fun updateTech(tech: String) {
        if (binding.stubDetailDeviceTech.isInflated && tech.isBlank()) {
            binding.stubDetailDeviceTech.root.visibility = View.GONE
        } else if (!tech.isBlank()) {
            val stub = binding.stubDetailDeviceTech.viewStub
            stub?.visibility = View.VISIBLE
            binding.stubDetailDeviceTech.root?.visibility = View.VISIBLE
        }
    }

    fun updateWeight(weight: String) {
        if (binding.stubDetailDeviceWeight.isInflated && weight.isBlank()) {
            binding.stubDetailDeviceWeight.root.visibility = View.GONE
        } else if (!weight.isBlank()) {
            val stub = binding.stubDetailDeviceWeight.viewStub
            stub?.visibility = View.VISIBLE
            binding.stubDetailDeviceWeight.root?.visibility = View.VISIBLE
        }
    }
}
