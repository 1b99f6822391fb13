/*
 * Lists product summaries and reports a tapped one through an optional callback. ListAdapter diffs
 * each new list on submit. When each row is bound it gets its padding from its place in the list,
 * so the first and last rows lose the outer gap.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductSelectDialogBinding
import app.extension.DimensionUtils
import productdetail.model.ProductSummary

class ProductAdapter(
    val onItemClick: ((ProductSummary) -> Unit)? = null
) : ListAdapter<ProductSummary, ProductAdapter.ProductViewHolder>(object : DiffUtil.ItemCallback<ProductSummary>() {
    /**
     * Any old and new item count as the same item, so the diff looks at changes only through
     * equality in areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: ProductSummary, newItem: ProductSummary) = true

    override fun areContentsTheSame(oldItem: ProductSummary, newItem: ProductSummary) = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val isTopItem = position == 0
        // With a single item, both flags are true and the row gets no vertical padding.
        val isLastItem = position == itemCount - 1
        holder.bindProduct(isTopItem, isLastItem, getItem(position), onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductSelectDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    class ProductViewHolder(val binding: ProductSelectDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindProduct(
            isTopItem: Boolean,
            isLastItem: Boolean,
            product: ProductSummary,
            onItemClick: ((ProductSummary) -> Unit)?
        ) = binding.run {
            this.product = product
            // The listener is replaced on every bind, so it always captures the product currently
            // shown.
            root.setOnClickListener { onItemClick?.invoke(product) }

            // update paddingTop and paddingBottom
            val paddingTop = if (isTopItem){
                0
            } else {
                DimensionUtils.dpToPx(6)
            }
            val paddingBottom = if (isLastItem){
                DimensionUtils.dpToPx(0)
            } else {
                DimensionUtils.dpToPx(6)
            }
            // The left and right padding from the layout are kept, and only the vertical spacing
            // changes.
            root.setPadding(root.paddingLeft, paddingTop, root.paddingRight, paddingBottom)
        }
    }
}
