/*
 * Shows a centered, dimmed list of strings over the activity's decor view and reports which row
 * was tapped. The constructor inflates the layout, hides the title and wires the row-click
 * handler. Callers then give items with setItems, and can set a title and a size, before calling
 * show. Row clicks pass through the ListView to itemClickListener along with the popup itself, and
 * getItemText reads a row's text back from the current adapter.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow

class ListPopup(
        private val activity: Activity
) : DimPopupWindow(activity) {

    private val listView: ListView
    /**
     * Receives the popup, the tapped row view and its position; the row id is dropped.
     */
    var itemClickListener: ((ListPopup, View, Int) -> Unit)? = null
    private val decorView: View = activity.window.decorView
    /**
     * Replaced on every setItems call and null until the first one, in which case getItemText
     * returns an empty string.
     */
    private var adapter: ListPopupAdapter? = null

    init {
        contentView = View.inflate(activity, R.layout.popup_list, null)
        listView = contentView.findViewById(R.id.list_popup_list)

        hideTitle()
        setupItemClickListener()

        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun hideTitle() {
        contentView.findViewById<TextView>(R.id.text_title_popup_list).visibility = View.GONE
    }

    /**
     * The constructor hides the title, so it stays hidden unless this is called.
     */
    fun setTitle(title: CharSequence?) {
        contentView.findViewById<TextView>(R.id.text_title_popup_list).apply {
            text = title
            visibility = View.VISIBLE
        }
    }

    fun setItems(items: List<String>) {
        adapter = ListPopupAdapter(activity, items).also {
            listView.adapter = it
        }
    }

    private fun setupItemClickListener() {
        listView.setOnItemClickListener { parent, view, position, id ->
            itemClickListener?.invoke(this, view, position)
        }
    }

    /**
     * Reads from the latest adapter. A position outside the item list makes ArrayAdapter throw.
     */
    fun getItemText(position: Int): String {
        return adapter?.run {
            getItem(position)
        } ?: ""
    }

    /**
     * Call this after the decor view is laid out. Before that its size is 0, so any ratio entry
     * gives 0.
     */
    fun setSize(width: PopupSize, height: PopupSize) {
        this.width = width.convertByDecorSize(decorView.width)
        this.height = height.convertByDecorSize(decorView.height)
    }

    fun show() {
        showAtLocation(decorView, Gravity.CENTER, 0, 0)
    }

    enum class PopupSize(private val param: Int, private val ratio: Float? = null) {
        SIZE_WRAP_CONTENT(WindowManager.LayoutParams.WRAP_CONTENT),
        SIZE_MATCH_PARENT(WindowManager.LayoutParams.MATCH_PARENT),
        SIZE_FILL_90(90000, 0.9f),
        SIZE_FILL_80(80000, 0.8f);

        /**
         * A ratio takes precedence over param. With a 1080 px wide decor, SIZE_FILL_90 gives 972
         * and SIZE_FILL_80 gives 864, while entries without a ratio return their layout constant
         * unchanged.
         */
        fun convertByDecorSize(decorSize: Int): Int {
            return ratio?.let {
                (decorSize * it).toInt()
            } ?: param
        }
    }

    /**
     * Passing resource 0 to the super constructor works because getView inflates each row itself,
     * and it reuses convertView when one is given.
     */
    private inner class ListPopupAdapter(context: Context, items: List<String>) : ArrayAdapter<String>(context, 0, items) {
        val inflater = context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: inflater.inflate(R.layout.item_list_popup, parent, false)
            view.findViewById<TextView>(R.id.text_item_list_popup).text = getItem(position)
            return view
        }
    }
}
