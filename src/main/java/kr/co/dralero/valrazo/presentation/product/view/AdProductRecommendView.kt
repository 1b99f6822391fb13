/*
 * A frame layout that inflates one of two ad recommendation layouts, chosen by a type string, and
 * binds its ProductView view model into that layout. addRecommendView adds the inflated root to
 * this view and keeps it as the impression target. It then registers productObserver on
 * viewModel.product. On each product change, an impression listener is set on that root, and it
 * reports the root and the current product through onImpressionEvent. Clicks read the product at
 * click time and pass it to the click listener.
 */
package kr.co.dralero.valrazo.presentation.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import app.databinding.LayoutAdProductRecommendTypeABinding
import app.databinding.LayoutAdProductRecommendTypeBBinding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.view.ViewModelHost
import app.model.AdProductRecommend

class AdProductRecommendView(
    context: Context,
    attrs: AttributeSet? = null
) : ViewModelHost.BaseViewModelFrameLayout<ProductView>(context, attrs) {

    /**
     * Each change of viewModel.product replaces the root's impression listener, so a later
     * impression reports the product captured at the latest change.
     */
    private val productObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Nothing is bound until addRecommendView has set trackingTargetView with a known type.
            if (!::trackingTargetView.isInitialized) return
            viewModel.product.get()?.bindImpression(trackingTargetView)
        }
    }

    private var productRecommendClickListener: ProductRecommendClickListener? = null
    var onImpressionEvent: ((View, AdProductRecommend) -> Unit)? = null

    lateinit var trackingTargetView: View

    /**
     * Assigning a new view model only stores it; a layout that is already inflated keeps the
     * instance it was bound to.
     */
    override var viewModel: ProductView = ProductView()
        set(value) {
            field = value
        }

    fun setProductRecommendClickListener(onAdProductRecommendClickListener: ProductRecommendClickListener) {
        this.productRecommendClickListener = onAdProductRecommendClickListener
    }

    fun setProductRecommendProvider(adProductRecommendProvider: ProductRecommendProvider) {
        viewModel.setProvider(adProductRecommendProvider)
    }

    fun release() {
        viewModel.clear()
    }

    /**
     * The type is matched with equals, so "a" or any other string gives a null binding. In that
     * case no view is added and trackingTargetView stays unset. Calling this again adds another
     * root and moves trackingTargetView to the newest one.
     */
    fun addRecommendView(type: String) {
        val binding = when(type) {
            TYPE_A -> LayoutAdProductRecommendTypeABinding.inflate(LayoutInflater.from(context)).apply {
                product = viewModel
            }

            TYPE_B -> LayoutAdProductRecommendTypeBBinding.inflate(LayoutInflater.from(context)).apply {
                product = viewModel
            }

            else -> null
        }?.apply {
            // A null product at click time means the click is ignored.
            root.setOnClickListener { clickedView ->
                viewModel.product.get()?.let { product ->
                    productRecommendClickListener?.onClick(clickedView, product)
                }
            }

            addView(root)
            trackingTargetView = root
        }

        // Runs even when no layout was inflated.
        observeProducts()
    }

    // Removes before adding so the callback is registered only once.
    private fun observeProducts() {
        with(viewModel.product) {
            removeOnPropertyChangedCallback(productObserver)
            addOnPropertyChangedCallback(productObserver)
        }
    }

    private fun AdProductRecommend.bindImpression(view: View) {
        view.setImpressionListener {
            // The lambda captures the receiver product, not the view model.
            onImpressionEvent?.invoke(view, this)
        }
    }

    fun interface ProductRecommendProvider {
        fun refresh()
    }

    fun interface ProductRecommendClickListener {
        fun onClick(view: View, product: AdProductRecommend)
    }

    companion object {
        const val TYPE_A = "A"
        const val TYPE_B = "B"
    }

}
