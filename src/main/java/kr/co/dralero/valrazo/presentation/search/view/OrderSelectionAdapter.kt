/*
 * Lists the sort orders a user can pick, marks the current one as checked and reports taps through
 * a callback. Items come in through submitList and are diffed by id. The selected order is fixed
 * when the adapter is built, so a new selection shows only in a new adapter.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchOrderBinding
import app.entrance.SortOrder

class OrderSelectionAdapter(
    private val selectedOrder: SortOrder,
    private val onSelectedOrder: (SortOrder) -> Unit
) : ListAdapter<SortOrder, OrderSelectionAdapter.OrderViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SortOrder>() {
            // A row with the same id but unequal fields is treated as the same row and is rebound
            // rather than replaced.
            override fun areItemsTheSame(oldItem: SortOrder, newItem: SortOrder) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SortOrder, newItem: SortOrder) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemSearchOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectedOrder, onSelectedOrder)
    }

    class OrderViewHolder(val binding: ItemSearchOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: SortOrder, selectedOrder: SortOrder, onSelectedOrder: (SortOrder) -> Unit) {
            binding.searchOrder = order
            // The check compares ids, not whole objects, so an order whose other fields differ
            // still shows as selected.
            binding.checked = selectedOrder.id == order.id
            // A tap only reports the order. The checked mark here does not move.
            binding.itemLayout.setOnClickListener {
                onSelectedOrder(order)
            }
            binding.executePendingBindings()
        }
    }
}
