/*
 * Shows one row per sample product, each with a radio group for satisfaction, and writes the
 * choice straight into the bound SampleGoodsProduct. DiffUtil matches rows by product id and
 * redraws a row only when its satisfaction, name or image URL changes. Each check change first
 * updates the item's satisfy field and then calls satisfactionChangeListener with the row
 * position, which the activity uses to decide whether submitting is allowed.
 */
package kr.co.dralero.valrazo.presentation.sample.view.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSampleGoodsReviewWriteProductBinding
import app.sample.model.SampleGoodsProduct

class SampleGoodsReviewProductAdapter(
    val satisfactionChangeListener: (Int) -> Unit,
) : ListAdapter<SampleGoodsProduct, SampleGoodsReviewProductAdapter.ProductViewHolder>(
        object : DiffUtil.ItemCallback<SampleGoodsProduct>() {
            override fun areItemsTheSame(
                oldItem: SampleGoodsProduct,
                newItem: SampleGoodsProduct,
            ): Boolean {
                // Because identity is the product id, a new list with the same ids keeps its rows
                // and rebinds only the ones whose contents differ.
                return oldItem.product.id == newItem.product.id
            }

            override fun areContentsTheSame(
                oldItem: SampleGoodsProduct,
                newItem: SampleGoodsProduct,
            ): Boolean {
                return oldItem.satisfy == newItem.satisfy &&
                    oldItem.product.name == newItem.product.name &&
                    oldItem.product.imageUrl == newItem.product.imageUrl
            }
        },
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductViewHolder {
        val binding =
            ItemSampleGoodsReviewWriteProductBinding.inflateAttached(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int,
    ) {
        holder.bind(position, getItem(position))
    }

    inner class ProductViewHolder(
        val binding: ItemSampleGoodsReviewWriteProductBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            sampleGoodsProduct: SampleGoodsProduct,
        ) {
            // Position 0 hides its divider and every later row shows one.
            binding.divider.visibility =
                if (position <= 0) View.GONE else View.VISIBLE
            // The listener is detached before clearCheck. Otherwise, resetting a recycled holder
            // would run the old lambda, write false into the previously bound item's satisfy and
            // fire the callback.
            binding.satisfactionGroup.setOnCheckedChangeListener(null)
            binding.satisfactionGroup.clearCheck()
            binding.satisfaction = sampleGoodsProduct
            binding.satisfactionGroup.setOnCheckedChangeListener { _, checkedId ->
                sampleGoodsProduct.satisfy = checkedId == binding.satisfyButton.id
                satisfactionChangeListener(position)
            }
        }
    }
}
