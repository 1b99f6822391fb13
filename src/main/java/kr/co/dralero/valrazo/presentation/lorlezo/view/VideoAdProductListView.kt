/*
 * Hosts a product list built through data binding: the view inflates its layout, hands it a
 * ProductListViewModel, and setProducts pushes a list into that model's products field. The
 * companion binding adapter for the videoProducts and listener attributes, addProductViews,
 * rebuilds a ViewGroup's children from such a list. It makes one VideoAdProductView per item with
 * a thin divider between items, and passes clicks to the listener set through
 * setItemClickListener.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.annotation.Keep
import app.databinding.VideoProductContainerBinding
import lorlezo.VideoProduct
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.view.ViewModelHost.BaseViewModelFrameLayout

class VideoAdProductListView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): BaseViewModelFrameLayout<ProductListViewModel>(context, attrs) {

    override var viewModel: ProductListViewModel = ProductListViewModel()

    // Must stay declared after viewModel, because property initializers run top to bottom and the
    // binding reads viewModel here; the inflated root is attached as this view's only added child.
    private val binding: VideoProductContainerBinding = VideoProductContainerBinding.inflate(LayoutInflater.from(context)).apply {
        product = viewModel
        addView(this.root)
    }

    fun setItemClickListener(listener: VideoAdProductView.OnProductClickListener) {
        binding.plusItem = listener
    }

    fun setProducts(products: List<VideoProduct>) {
        viewModel.products.set(products)
    }

    companion object {
        @JvmStatic
        @Keep
        @BindingAdapter("videoProducts", "listener")
        fun addProductViews(viewGroup: ViewGroup, products: List<VideoProduct>?, listener: VideoAdProductView.OnProductClickListener?) {
            // Clearing first makes each rebind replace the previous rows instead of appending to
            // them.
            viewGroup.removeAllViews()
            val context = viewGroup.context
            // A null list leaves the group empty. For 3 products the children end up as product,
            // divider, product, divider, product, which is 5 views.
            products?.mapIndexed { index, i ->
                val product = VideoAdProductView(context)
                product.setProduct(i)
                product.setOnClickListener {
                    onItemClick(listener, i, index, it)
                }
                viewGroup.addView(product)
                // Divider between items, none after the last one
                if (index != products.lastIndex) {
                    val divider = View(context)
                    // Full width and 1dp high, converted to pixels for the current display
                    // density.
                    val lp = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPixelInt(context, 1)
                    )
                    divider.layoutParams = lp
                    divider.setBackgroundColor(ContextCompat.getColor(context, R.color.cool_gray_2))
                    viewGroup.addView(divider)
                }
                product
            }
        }

        /**
         * A null listener makes clicks a no-op; the arguments are forwarded as clicked view, item,
         * then its position in the list.
         */
        private fun onItemClick(listener: VideoAdProductView.OnProductClickListener?, i: VideoProduct, index: Int, it: View) {
            listener?.onProductClick(it, i, index)
        }
    }

}
