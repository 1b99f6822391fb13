/*
 * Adds multi-selection to a PagingDataAdapter whose items wrap each value with an integer id.
 * Selections are kept in selectedItems as copies marked selected and are matched to loaded items
 * by id, not by position. selectAll and setSelected call onSelectionChangedListener only when
 * isAllSelected flips. Subclasses feed new data through submitPagingData, which submitItems
 * forwards to.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class SelectablePagingDataAdapter<T : Any>(diffUtil: DiffUtil.ItemCallback<Selectable<T>>) :
    PagingDataAdapter<SelectablePagingDataAdapter.Selectable<T>, RecyclerView.ViewHolder>(
        diffUtil
    ) {

    val selectedItems: MutableList<Selectable<T>> = mutableListOf()

    var selectionEnabled: Boolean = false
        set(value) {
            field = value
            // Turning selection mode on or off drops every selection and redraws all rows.
            clear()
        }

    var onSelectionChangedListener: ((isAllSelected: Boolean) -> Unit)? = null

    val isAllSelected: Boolean
        get() {
            // Compares counts only, so an empty adapter with nothing selected counts as all
            // selected.
            return selectedItems.size == itemCount
        }

    fun isSelected(position: Int): Boolean {
        checkPosition(position)

        return getItem(position)?.let {
            // Matching by id keeps a selection on its item when positions shift; a null
            // placeholder counts as unselected.
            selectedItems.any { item -> item.id == it.id }
        } ?: false
    }

    data class Selectable<T>(
        val id: Int,
        val item: T,
        val selected: Boolean = false
    )

    protected abstract fun submitPagingData(lifecycle: Lifecycle, pagingData: PagingData<T>)

    private fun checkPosition(position: Int) {
        require(!(position < 0 || position >= itemCount)) { "Cannot select item" }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(select: Boolean) {
        val isAllSelected = isAllSelected

        selectedItems.clear()

        if (select) {
            // Null placeholders are skipped, so only loaded items end up selected.
            for (i in 0 until itemCount) {
                getItem(i)?.let { model ->
                    selectedItems.add(model.copy(selected = true))
                }
            }
        }

        notifyDataSetChanged()

        // Example: with 10 items and 4 selected, selectAll(true) moves isAllSelected from false to
        // true, so the listener gets true; a second call fires nothing.
        val onSelectionChanged = if (this.isAllSelected == isAllSelected) {
            null
        } else {
            this.isAllSelected
        }

        onSelectionChanged?.let {
            this.onSelectionChangedListener?.invoke(it)
        }
    }

    fun setSelected(position: Int, select: Boolean) {
        checkPosition(position)

        val isAllSelected = isAllSelected

        getItem(position)?.let { item ->
            if (select) {
                // An id already selected is not added twice; a null item at the position changes
                // and notifies nothing.
                if (selectedItems.none { it.id == item.id }) selectedItems.add(item.copy(selected = true))
            } else {
                selectedItems.removeIf { it.id == item.id }
            }

            notifyItemChanged(position)

            val onSelectionChanged = if (this.isAllSelected == isAllSelected) {
                null
            } else {
                this.isAllSelected
            }

            onSelectionChanged?.let {
                onSelectionChangedListener?.invoke(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun submitItems(lifecycle: Lifecycle, items: PagingData<T>) {
        submitPagingData(lifecycle, items)
    }
}
