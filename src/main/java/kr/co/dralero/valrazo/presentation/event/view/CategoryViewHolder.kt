/*
 * Fills one event category tab row through data binding, setting its label and selected flag, and
 * passes row clicks to a callback from the caller.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventCategoryTabBinding
import app.benefit.EventCategoryTab

class CategoryViewHolder(
    private val binding: EventCategoryTabBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        tabInfo: EventCategoryTab,
        clickEvent: () -> Unit,
    ) {
        binding.apply {
            categoryName = tabInfo.getLabel()
            selected = tabInfo.isSelected()

            // Each bind replaces the earlier listener, so a recycled row only runs the callback
            // from its latest bind.
            binding.root.setOnClickListener {
                clickEvent()
            }
        }
    }
}
