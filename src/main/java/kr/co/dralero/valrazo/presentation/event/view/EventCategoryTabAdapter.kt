/*
 * Builds one selectable tab per event category at construction and shows them in a RecyclerView. A
 * click selects the clicked tab by its category id and passes that tab to the bound listener, then
 * reports the adapter position to the option listener. selectCategory can also be called from
 * outside to set the selection.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.benefit.EventCategoryTab
import app.benefit2.EventEntity.EventMainCategory
import app.databinding.EventCategoryTabBinding

internal class EventCategoryTabAdapter(
    private val eventCategories: List<EventMainCategory>,
    private val listener: OnCategoryOptionSelectedListener,
    private val selectedListener: OnCategoryTabBoundListener
) : RecyclerView.Adapter<CategoryViewHolder>() {

    private lateinit var binding: EventCategoryTabBinding
    /**
     * Tab items are built in the same order as eventCategories, so one position indexes both
     * lists.
     */
    private val items = arrayListOf<EventCategoryTab>()

    init {
        setHasStableIds(true)
        createItems()
    }

    private fun handleItemClick(position: Int) {
        selectCategory(items[position].getIndexValue())
        listener.onCategoryOptionSelected(position)
    }

    /**
     * Matches on the category id, not the position. Every tab with that id is selected and passed
     * to the bound listener, and all others are cleared. An id that matches no tab leaves none
     * selected.
     */
    fun selectCategory(index: Int) {
        items.forEach {
            if (index == it.getIndexValue()) {
                it.setSelected(true)
                selectedListener.onCategoryTabBound(it)
            } else {
                it.setSelected(false)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = eventCategories.size

    override fun getItemId(position: Int) = eventCategories[position].hashCode().toLong()

    private fun createItems() {
        eventCategories.forEach {
            items.add(EventCategoryTab(name = it.name, index = it.id))
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position]) {
            handleItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        binding = EventCategoryTabBinding.inflateView(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }
}
