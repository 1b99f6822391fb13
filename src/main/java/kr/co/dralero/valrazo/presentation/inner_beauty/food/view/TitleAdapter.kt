/*
 * Shows each string in a list as a title row, using a data-bound component that is inflated with
 * the Medium icon decoration. Binding a row sets subTitle and runs the pending bindings right
 * away. The diff callback treats two strings as the same item only when they are equal.
 * Resubmitting an identical title, such as the same material count, therefore causes no rebind.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentContentsTitleBinding
import kr.co.dralero.valrazo.presentation.view.IconDecoration

class TitleAdapter: ListAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    class TitleViewHolder (
        val binding: ComponentContentsTitleBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.subTitle = title
            // Applies the new subtitle immediately instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TitleViewHolder)?.apply {
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TitleViewHolder(
            binding = ComponentContentsTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                decoration = IconDecoration.Medium
            }
        )
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Strings have no separate identity, so identity and content are both plain equality.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
