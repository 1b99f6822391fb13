/*
 * Adds an 8 dp gap above every product row except the first, so the list has no gap at its top.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extension.DimensionUtils

/** Space between the pouch's product rows. */
class SelectProductItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Position 0 gets no gap, and neither does NO_POSITION (-1) for a view being removed.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DimensionUtils.dpToPx(8)
        }
    }
}
