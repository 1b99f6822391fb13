/*
 * Adapts SearchQuery items for the parent adapter, with keyword as the shown text and
 * adPurchaseIndex as the id. A tap on a row's text is reported to the optional OnItemClickListener
 * together with the row's item and position.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import kr.co.dralero.valrazo.data.model.SearchQuery

open class SearchQueryAdapter : AbsSearchQueryAdapter<SearchQuery> {
    fun interface OnItemClickListener {
        fun onItemClick(item: SearchQuery, position: Int)
    }

    private var listener: OnItemClickListener? = null

    constructor(context: Context, @LayoutRes layoutResId: Int, targetWidthProvider: ((width: Int, parentWidth: Int) -> Unit)? = null) : super(context, layoutResId, targetWidthProvider)

    override fun getQueryId(item: SearchQuery?): Int? {
        return if (item != null) item.adPurchaseIndex else null
    }

    override fun getDisplayText(item: SearchQuery?): CharSequence? {
        return item?.keyword
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val holder = view.tag as ViewHolder
        // Storing the position in the tag lets the click handler look up the item that is shown
        // now after the view is recycled.
        holder.textView?.tag = position
        holder.textView?.setOnClickListener { v ->
            if (listener != null) {
                val index = v.tag as Int
                val item = getItem(index)
                if (item != null) {
                    listener?.onItemClick(item, index)
                }
            }
        }
        return view
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
