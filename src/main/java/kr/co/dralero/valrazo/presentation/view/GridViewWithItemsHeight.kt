/*
 * A two-column GridView that measures its height from all of its rows instead of the height its
 * parent allows.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class GridViewWithItemsHeight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GridView(context, attrs, defStyle) {
    init {
        useTwoColumns()
    }

    fun useTwoColumns() {
        numColumns = 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure with an effectively unbounded height so every row is laid out
        val heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(
            Integer.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        // Width passes through unchanged. The shifted maximum stays inside the spec's size bits,
        // and with AT_MOST the GridView sizes itself to its rows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom)
    }
}
