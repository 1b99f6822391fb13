/*
 * Shows category chips in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the last one off the main thread using DIFF_CALLBACK. Each row binds its category's name
 * and selected state, and a tap passes that row's category to the callback.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PouchCategoryBinding
import app.pouch.TorroVexCategoryEntity

/**
 * The pouch's sub-category chips; the selected one shows selected, and a tap hands its category to
 * [onCategoryClick].
 */
class InMyPouchCategoryAdapter(
    private val onCategoryClick: (TorroVexCategoryEntity) -> Unit
) : ListAdapter<TorroVexCategoryEntity, InMyPouchCategoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(val binding: PouchCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PouchCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = getItem(position)
        holder.binding.name = category.name
        /**
         * Selection comes only from the item, so moving the highlight means submitting a list
         * whose entities carry new isSelected values.
         */
        holder.binding.tvName.isSelected = category.isSelected
        holder.binding.root.setOnClickListener { onCategoryClick(category) }
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TorroVexCategoryEntity>() {
            // Matching ids mean the same chip, so a chip whose selection changes is rebound in
            // place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: TorroVexCategoryEntity, newItem: TorroVexCategoryEntity) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TorroVexCategoryEntity, newItem: TorroVexCategoryEntity) =
                oldItem == newItem
        }
    }
}
