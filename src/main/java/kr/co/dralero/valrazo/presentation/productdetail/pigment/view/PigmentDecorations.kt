/*
 * Subclasses differ only in the dp width they pass up. The base class runs that width through
 * DimensionUtils.dpToPx each time offsets are measured.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extension.DimensionUtils

/**
 * Spacing of the pigment section's horizontal lists: a gap in dp after every item but the last.
 */
open class PigmentSpacingDecoration(private val spacingDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With five items this is 4, so positions 0 to 3 get a gap and position 4 gets none. With
        // no adapter it is -1, and no item gets a gap.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        // A view whose adapter position is NO_POSITION keeps its offsets unchanged.
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.right = DimensionUtils.dpToPx(spacingDp)
        }
    }
}

class CategoryDecoration : PigmentSpacingDecoration(6)

class PigmentImageDecoration : PigmentSpacingDecoration(4)

class OtherColorDecoration : PigmentSpacingDecoration(8)

class SimilarPigmentDecoration : PigmentSpacingDecoration(8)
