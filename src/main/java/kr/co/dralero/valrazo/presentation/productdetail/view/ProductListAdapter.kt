/*
 * Lists product review entries with DiffUtil and binds each one to a review row. A tap reports the
 * row's position to the listener passed to the constructor.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSampleGoodsReviewBinding as SampleGoodsReviewBinding
import app.velrara.SampleGoodsReviewEntity.ProductReviewEntity
import kr.co.dralero.valrazo.presentation.view.setClick

class ProductListAdapter(
    val productClickListener: (position: Int) -> Unit,
) : ListAdapter<ProductReviewEntity, ProductListAdapter.ProductViewHolder>(object : DiffUtil.ItemCallback<ProductReviewEntity>() {
    /**
     * Two entries count as the same item when their product image URLs match. Entries that share
     * an image URL are therefore treated as one item being updated.
     */
    override fun areItemsTheSame(oldItem: ProductReviewEntity, newItem: ProductReviewEntity): Boolean =
        oldItem.product.imageUrl == newItem.product.imageUrl

    /**
     * A row is rebound only when the product name, satisfaction ratio or display changes. Changes
     * to other fields do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: ProductReviewEntity, newItem: ProductReviewEntity): Boolean =
        oldItem.product.name == newItem.product.name &&
                oldItem.satisfactionRatio == newItem.satisfactionRatio &&
                oldItem.display == newItem.display
}) {

    // The holder is inner so it can reach the adapter's productClickListener.
    inner class ProductViewHolder(
        val binding: SampleGoodsReviewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, review: ProductReviewEntity) {
            binding.review = review
            // The listener gets the holder's current position at click time.
            binding.root.setClick {
                // The position is read at tap time, so inserts or moves after binding still report
                // the right row. NO_POSITION, seen while the item is being removed, is ignored.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    productClickListener(currentPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return SampleGoodsReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                ProductViewHolder(it)
            }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }
}
