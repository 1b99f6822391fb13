/*
 * Base ArrayAdapter for search-query rows: getView inflates a row from layoutResId only when no
 * recycled view is given, caches its views in a ViewHolder kept in the view's tag, then sets the
 * text and the click handling. Subclasses pick the shown text and the callback id through
 * getDisplayText and getQueryId. Only the first constructor supplies onItemSelected; rows from the
 * list constructor get no click listener unless it is set later.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.presentation.R

abstract class AbsSearchQueryAdapter<T : SearchQuery> : ArrayAdapter<T> {

    @LayoutRes
    var layoutResId = 0
    var inflater: LayoutInflater
    var onItemSelected: ((position: Int, queryId: Int) -> Unit)? = null

    constructor(
        context: Context, @LayoutRes resource: Int, onItemSelected: ((position: Int, queryId: Int) -> Unit)?,
    ) : super(context, resource) {
        layoutResId = resource
        inflater = LayoutInflater.from(context)
        this.onItemSelected = onItemSelected
    }

    constructor(context: Context, @LayoutRes resource: Int, objects: List<T>) : super(context, resource, objects) {
        layoutResId = resource
        inflater = LayoutInflater.from(context)
    }

    /**
     * attachToRoot is false, so the row gets the parent's layout params but is added by the
     * ListView itself; the tag holder is what bindText and bindClickListener cast back to, so
     * every convertView must have been built here.
     */
    private fun createItemView(@LayoutRes resource: Int, root: ViewGroup): View {
        val view = inflater.inflate(resource, root, false)
        val holder = ViewHolder()
        holder.textView = view.findViewById(R.id.item_search_query_text)
        holder.deleteButton = view.findViewById(R.id.item_search_query_delete_button)
        view.tag = holder
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            view = createItemView(layoutResId, parent)
        }
        bindText(view, getItem(position))
        bindClickListener(view, getItem(position), position)
        return view
    }

    protected fun bindClickListener(view: View, query: T?, position: Int) {
        val holder = view.tag as ViewHolder
        val onItemSelected = this.onItemSelected
        if (onItemSelected != null) {
            // A null query or a null id becomes 0; for example, getItem returning null sends
            // (position, 0) to the callback.
            val id = getQueryId(query) ?: 0
            if (holder.textView != null) {
                // setOnClickListener also makes the TextView clickable, so taps on the text reach
                // this callback and not the ListView's item click listener.
                holder.textView!!.setOnClickListener {
                    onItemSelected.invoke(position, id)
                }
            }
        }
    }

    protected abstract fun getQueryId(query: T?): Int?

    protected abstract fun getDisplayText(query: T?): CharSequence?

    private fun bindText(view: View, query: T?) {
        val holder = view.tag as ViewHolder
        holder.textView?.text = getDisplayText(query)
    }

    protected class ViewHolder {
        @JvmField
        var textView: TextView? = null
        @JvmField
        var deleteButton: ImageView? = null
    }
}
