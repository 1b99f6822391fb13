package kr.co.dralero.valrazo.presentation.award.view.compose.component

import androidx.compose.ui.geometry.Offset

/** Told by ExpandCategory when a group row is tapped and when an opened group has grown. */
interface CategoryExpandListener {
    /** The tapped group is open now; it asks to be closed. */
    fun onExpand(categoryId: Int)

    /** The tapped group is closed now; it asks to be opened. */
    fun onCollapse(categoryId: Int)

    /** The group under rootId, at positionInRoot, grew and should be scrolled into view. */
    fun onScrollTo(positionInRoot: Offset, rootId: Int)
}
