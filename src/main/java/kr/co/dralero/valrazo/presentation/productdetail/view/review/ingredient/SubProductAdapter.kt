/*
 * Lists the sub-products in a selection sheet and marks the row whose sub-product equals
 * selectedSubProduct. Setting either property redraws the whole list. A tap reports the
 * sub-product and its current adapter position. The adapter never changes selectedSubProduct
 * itself; the caller has to set it for the mark to move.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubProductSelectBinding
import app.ingredient.model2.SubProduct

/**
 * The sub-product choices of the selection sheet, one row each, the selected one marked; a tap hands
 * the row's sub-product and position to onSelected.
 */
class SubProductAdapter(
    subProducts: List<SubProduct>,
    private val onSelected: (SubProduct, Int) -> Unit,
) : RecyclerView.Adapter<SubProductAdapter.ViewHolder>() {

    /**
     * Replacing the list redraws every row, with no diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    var subProducts: List<SubProduct> = subProducts
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * null marks no row. A new value redraws every row, so the old mark is cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    var selectedSubProduct: SubProduct? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SubProductSelectBinding.inflateView(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = subProducts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subProduct = subProducts[position]
        holder.binding.productName = subProduct.name
        // The match uses equals, so a different instance that is equal to the selection is also
        // marked.
        holder.binding.selected = subProduct == selectedSubProduct
        // bindingAdapterPosition is read when the tap happens, so it reflects where the row is
        // now. It is RecyclerView.NO_POSITION (-1) if the row has left the adapter in the
        // meantime.
        holder.binding.clickListener = View.OnClickListener { onSelected(subProduct, holder.bindingAdapterPosition) }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: SubProductSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
