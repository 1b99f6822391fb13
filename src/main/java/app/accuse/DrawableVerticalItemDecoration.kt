/*
 * Draws a drawable divider in the space reserved at the bottom of each item in a vertical
 * RecyclerView. getItemOffsets sets aside the drawable's intrinsic height under each item, and
 * onDraw paints the drawable inside that strip. It draws behind the items and is clipped to the
 * padding when the list clips to padding. The last item is skipped unless showLastDivider is set.
 */
package app.accuse

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DrawableVerticalItemDecoration(
    private val divider: Drawable?,
    private val showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {

        // Without an adapter the offsets are left as they are.
        val adapter = parent.adapter ?: return

        val position = parent.getChildAdapterPosition(view)
        // The last adapter item gets no space unless showLastDivider is set; every other item
        // reserves the divider's intrinsic height below it.
        val isLastItem = position == adapter.itemCount - 1

        // The last item is found by adapter position here, but in onDraw it is found by index
        // among the attached children.
        if (isLastItem && !showLastDivider) {
            outRect.setEmpty()
        } else if (divider != null) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView) {

        if (divider == null) return

        // Saved so that the padding clip below can be undone by restore at the end.
        canvas.save()

        val left: Int
        val right: Int

        /**
         * Initializing divider's left and right by clipToPadding
         */
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right, parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        parent.children.forEachIndexed { index, view ->

            val isLastItem = index == parent.childCount - 1

            // Skips the last attached child, which may not be the last adapter item while the list
            // is scrolled.
            if (isLastItem && !showLastDivider) return@forEachIndexed

            /**
             * Creating rect of decorated view
             */
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(view, bounds)

            /**
             * Initializing divider's top and bottom
             */
            val top = bounds.bottom + view.translationY.roundToInt()
            // The strip ends at the decorated bottom; with bounds.bottom 300, no translation and a
            // 2 px drawable, it covers 298 to 300, the space that getItemOffsets reserved.
            val bottom = top - divider.intrinsicHeight

            /**
             * Setting calculated bounds and drawing
             */
            divider.setBounds(left, bottom, right, top)
            divider.draw(canvas)
        }

        canvas.restore()
    }
}
