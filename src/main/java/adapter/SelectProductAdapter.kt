/*
 * Lists selectable products in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the last one off the main thread using DIFF_CALLBACK. Each row binds its product and
 * check state, and a tap hands that product to the callback given at construction.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PouchSelectProductBinding
import app.pouch.TorroVexSelectProductEntity

/**
 * The pouch's product rows to choose from; a tap hands the row's product to [onProductClick].
 */
class SelectProductAdapter(
    private val onProductClick: (TorroVexSelectProductEntity) -> Unit
) : ListAdapter<TorroVexSelectProductEntity, SelectProductAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(val binding: PouchSelectProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PouchSelectProductBinding.inflateView(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        holder.binding.pouchProduct = product
        /**
         * The check mark follows the item's isSelected, so toggling a product means submitting a
         * list with updated entities, not flipping the box.
         */
        holder.binding.checkBox.isChecked = product.isSelected
        holder.binding.root.setOnClickListener { onProductClick(product) }
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TorroVexSelectProductEntity>() {
            // Rows are matched by productId, so a product whose selection changes keeps its row
            // and is only rebound.
            override fun areItemsTheSame(oldItem: TorroVexSelectProductEntity, newItem: TorroVexSelectProductEntity) =
                oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: TorroVexSelectProductEntity, newItem: TorroVexSelectProductEntity) =
                oldItem == newItem
        }
    }
}
