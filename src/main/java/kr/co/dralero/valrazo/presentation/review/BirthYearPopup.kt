/*
 * Shows a dimmed popup that lists birth years and passes the tapped year to a callback. The
 * constructor inflates the layout, connects the list to the lazily built adapter and scrolls to
 * the given year. Callers set onBirthYearSelected, then call showAtCenter to display the popup.
 */
package kr.co.dralero.valrazo.presentation.review

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow
import app.db.entity.UserEntity

class BirthYearPopup(private val activity: Activity, birthYear: String) : DimPopupWindow(activity) {
    private lateinit var listView: ListView
    /**
     * Built on first access, which happens in setupListView during init; the rows are the strings
     * from UserEntity.createBirthYearList().
     */
    val adapter: BirthYearAdapter by lazy { BirthYearAdapter(activity, UserEntity.createBirthYearList().toMutableList()) }
    /**
     * Gets the popup and the chosen year; while it is null, taps are ignored.
     */
    var onBirthYearSelected: ((BirthYearPopup, Int) -> Unit)? = null

    /**
     * contentView has to be set before setupListView looks up the list, and listView has to exist
     * before selectYear uses it.
     */
    init {
        contentView = View.inflate(activity, R.layout.popup_birth_year, null)
        setupListView()

        isFocusable = true

        selectYear(birthYear)
    }

    private fun setupListView() {
        listView = contentView.findViewById<ListView>(R.id.list_popup_age)
        listView.adapter = adapter
        listView.setOnItemClickListener { parent, view, position, id ->
            if (onBirthYearSelected == null) return@setOnItemClickListener
            // A null item gives 0; an item that is not a number makes toInt throw.
            val birthYear = adapter.getItem(position)?.toInt() ?: 0
            onBirthYearSelected?.invoke(this, birthYear)
        }
    }

    fun selectYear(year: String) {
        // getPosition returns -1 when year is not in the list.
        val position = adapter.getPosition(year)
        listView.setSelection(position)
    }

    fun showAtCenter(birthYearTextView: View) {
        val location = IntArray(2)
        birthYearTextView.getLocationOnScreen(location)

        val decorView = activity.window.decorView
        val displayFrame = Rect()
        decorView.getWindowVisibleDisplayFrame(displayFrame)

        // Each size is 80% of the decor view, so 1080x1920 gives 864x1536.
        width = (decorView.width * 0.8).toInt()
        height = (decorView.height * 0.8).toInt()

        showAtLocation(decorView, Gravity.CENTER, 0, 0)
    }

    inner class BirthYearAdapter(context: Context, list: MutableList<String>?) : ArrayAdapter<String>(context, 0, list!!) {
        private val itemHeight = AbsListView.LayoutParams.WRAP_CONTENT

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            // A recycled row is reused as it is, so only a new row gets layout, background and
            // padding; text and size are set on every call.
            view = convertView ?: TextView(context).apply {
                layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight)
                setBackgroundResource(R.drawable.list_click_mint)
                setPadding(20, 25, 0, 25)
            }
            val item = getItem(position)
            (view as TextView).text = item
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            return view
        }
    }


}
