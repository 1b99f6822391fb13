/*
 * getItemOffsets reserves dividerHeight below each qualifying row, and onDraw paints a rectangle
 * into that gap. Both ask hasDivider, so the space and the paint agree. Example: with rowCount 1
 * and five items, positions 1, 2 and 3 get a divider.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider of [dividerHeight] in [colorRes] below each material row, inset by [paddingStart]
 * and [paddingEnd]. The first [rowCount] rows (the title) and the last row get none.
 */
class FunctionalMaterialItemDecoration(
    context: Context,
    private val dividerHeight: Int,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val rowCount: Int,
    @ColorRes colorRes: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    private fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        // Without an adapter, no row gets a divider. A view being removed reports -1, which fails
        // the first test whenever rowCount is zero or more.
        val itemCount = parent.adapter?.itemCount ?: return false
        return position >= rowCount && position < itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The divider spans the list's inner width, narrowed by the two insets.
        val left = parent.paddingLeft + paddingStart
        val right = parent.width - parent.paddingRight - paddingEnd
        parent.children.forEach { child ->
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                // Adding translationY keeps the divider under its row while item animations move
                // it.
                val top = child.bottom + child.translationY.toInt()
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
            }
        }
    }
}
