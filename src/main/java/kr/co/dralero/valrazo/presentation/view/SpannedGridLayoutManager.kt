package kr.co.dralero.valrazo.presentation.view

import androidx.recyclerview.widget.RecyclerView

/**
 * A grid layout manager whose items span several cells. The end-of-list scroll listener reads the
 * position of its first laid-out item.
 */
abstract class SpannedGridLayoutManager : RecyclerView.LayoutManager() {

    fun findFirstVisibleItemPosition(): Int =
        (0 until childCount).mapNotNull { getChildAt(it) }.minOfOrNull { getPosition(it) } ?: RecyclerView.NO_POSITION
}
