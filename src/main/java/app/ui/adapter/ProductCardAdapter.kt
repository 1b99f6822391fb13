/*
 * Renders each item of the SelectableListAdapter's list as a product card through data binding.
 * getView returns the binding's root, and the list may hand that root back later as convertView.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProductCommonBinding as ItemProductCommonBinding
import app.product.ProductCardEntity
import kr.co.dralero.valrazo.presentation.R

open class ProductCardAdapter<T>(
    val context: Context, list: List<T>
) : SelectableListAdapter<T>(list) {

    private var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuse the binding of a recycled view, inflating a new one when it has none
        val binding = convertView?.let {
            DataBindingUtil.getBinding<ItemProductCommonBinding>(convertView)
        } ?: run {
            DataBindingUtil.inflate<ItemProductCommonBinding>(
                inflater, R.layout.item_product_common, parent, false
            )!!
        }

        val item = getItem(position)

        // The cast requires every item to be a ProductCardEntity whatever T is, or it throws
        // ClassCastException. executePendingBindings applies the values before the row is
        // returned.
        binding.product = item as ProductCardEntity
        binding.executePendingBindings()

        return binding.root
    }
}
