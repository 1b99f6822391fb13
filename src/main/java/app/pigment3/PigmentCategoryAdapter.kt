/*
 * Renders PigmentCategory items as filter chips whose background and two text styles switch
 * between a selected and an unselected look. The selection lives in the adapter, not in the items.
 * setSelectedCategory stores it and redraws every row, and each bind compares the row's item with
 * it. A click only passes the tapped category to the constructor callback. The adapter never
 * changes the selection itself, so the highlight moves only when setSelectedCategory is called.
 */
package app.pigment3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PigmentCategoryFilterBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory

class PigmentCategoryAdapter(
    private val clickEvent: (PigmentCategory) -> Unit
) : ListAdapter<PigmentCategory, PigmentCategoryAdapter.PigmentCategoryViewHolder>(DIFF_CALLBACK) {

    /**
     * Stays null until setSelectedCategory is first called, so until then every row shows the
     * unselected look.
     */
    private var selectedCategory: PigmentCategory? = null

    /**
     * Background and both text styles are set in both branches on every bind because holders are
     * recycled and would otherwise keep a previous row's look.
     */
    override fun onBindViewHolder(holder: PigmentCategoryViewHolder, position: Int) {
        bindBackground(holder, position)
        bindBlackTextStyle(holder, position)
        bindWhiteTextStyle(holder, position)
        holder.bind(getItem(position), clickEvent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PigmentCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pigment_category_filter, parent, false)
        return PigmentCategoryViewHolder(view)
    }

    private fun bindWhiteTextStyle(viewHolder: PigmentCategoryViewHolder, position: Int) {
        val textView = viewHolder.binding.countText
        // Uses PigmentCategory's equals, so any item equal to the stored category counts as
        // selected, not only the same instance.
        if (selectedCategory == getItem(position)) {
            textView.setTextAppearance(R.style.MakeupSelectedWhiteStyle)
        } else {
            textView.setTextAppearance(R.style.MakeupUnselectedWhiteStyle)
        }
    }

    private fun bindBlackTextStyle(viewHolder: PigmentCategoryViewHolder, position: Int) {
        val textView = viewHolder.binding.filterText
        if (selectedCategory == getItem(position)) {
            textView.setTextAppearance(R.style.MakeupSelectedBlackStyle)
        } else {
            textView.setTextAppearance(R.style.MakeupUnselectedBlackStyle)
        }
    }

    private fun bindBackground(viewHolder: PigmentCategoryViewHolder, position: Int) {
        val root = viewHolder.binding.root
        if (selectedCategory == getItem(position)) {
            root.setBackgroundResource(R.drawable.background_gray2_fill_corner_8)
        } else {
            root.setBackgroundResource(R.drawable.background_gray9_line_corner_8)
        }
    }

    fun setSelectedCategory(category: PigmentCategory) {
        selectedCategory = category
        // Every row is rebound because the adapter does not track which positions held the old and
        // new selection.
        notifyDataSetChanged()
    }

    class PigmentCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: PigmentCategoryFilterBinding = checkNotNull(DataBindingUtil.bind(itemView))

        fun bind(
            category: PigmentCategory,
            clickEvent: (PigmentCategory) -> Unit
        ) {
            binding.setCategory(category)
            binding.root.setOnClickListener {
                clickEvent(category)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PigmentCategory>() {
            override fun areContentsTheSame(oldItem: PigmentCategory, newItem: PigmentCategory): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: PigmentCategory, newItem: PigmentCategory): Boolean {
                // selectedPosition is part of identity, so the same code with a different
                // selectedPosition is diffed as a removal plus an insertion rather than a change.
                return oldItem.code == newItem.code && oldItem.selectedPosition == newItem.selectedPosition
            }
        }
    }
}
