/*
 * Adds a delete button to each search-query row. Tapping it tells the registered OnRemoveListener
 * the position, then drops that item from the adapter.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class RemovableSearchQueryAdapter(context: Context, @LayoutRes layoutResId: Int) :
    SearchQueryAdapter(context, layoutResId) {
    interface OnRemoveListener {
        fun onRemove(position: Int)
    }

    private var listener: OnRemoveListener? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val holder = view.tag as ViewHolder
        val removeButton = holder.deleteButton
        // The position is stored on the recycled button, so the click handler reads the row's
        // current position rather than a captured one.
        removeButton?.tag = position
        bindRemoveClick(holder)
        return view
    }

    fun setListener(listener: OnRemoveListener) {
        this.listener = listener
    }

    private fun bindRemoveClick(holder: ViewHolder) {
        holder.deleteButton?.setOnClickListener { v ->
            val position = v.tag as Int
            // The listener runs before the removal, so the item is still at that position when the
            // listener sees it.
            listener?.onRemove(position)
            remove(getItem(position))
        }
    }
}
