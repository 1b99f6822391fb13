/*
 * Extends the product card adapter with a per-row check box and impression reporting. getView
 * takes the view built by the base adapter and reaches its widgets through the data binding on
 * that view. It links the check box to the base selection state, shows the rank change only when
 * selection is enabled, and reports each row's impression through onImpression.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProductCommonBinding
import app.product.ProductCardEntity
import app.ui.adapter.ProductCardAdapter
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener

class FolderCheckableAdapter(
    context: Context,
    array: List<ProductCardEntity>,
    val onImpression: (position: Int, productIdKey: Int?) -> Unit = { _, _ -> }
) : ProductCardAdapter<ProductCardEntity>(context, array) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        val binding: ProductCommonBinding? = DataBindingUtil.getBinding(view)
        binding?.checkProduct?.apply {
            // The tag is set first so the listener reads this row's position even on a recycled
            // view. Setting isChecked afterwards may fire the listener, which only stores
            // isSelected(position) back unchanged.
            tag = position
            setOnCheckedChangeListener { cb, checked -> setItemSelected(cb.tag as Int, checked) }
            isChecked = isSelected(position)
        }
        binding?.showRankChange = isSelectionEnabled
        val productCardEntity = getItem(position)
        // The product id may be null and is passed through as it is.
        binding?.root?.setImpressionListener { onImpression(position, productCardEntity.productId) }
        return view
    }
}
