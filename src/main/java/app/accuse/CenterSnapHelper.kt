/*
 * Snaps a linear RecyclerView so that the settled item's start edge lines up with the list's
 * padded start, shifted back by an optional pixel offset. findSnapView picks the attached child
 * whose start edge is nearest that line, and calculateDistanceToFinalSnap turns that child into a
 * scroll distance on the axis the layout manager scrolls. Both go through one OrientationHelper
 * that is built lazily and cached on the first call. Snapping stops once the last adapter item is
 * fully visible.
 */
package app.accuse

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

/**
 * offset is in pixels and is subtracted from every snap distance, so a positive value leaves the
 * snapped item that far past the padded start; null acts as 0.
 */
class CenterSnapHelper(private val offset: Int? = null) : LinearSnapHelper() {

    /**
     * Built from the layout manager seen on the first call and reused after that; it is never
     * rebuilt.
     */
    private var orientationHelper: OrientationHelper? = null

    /**
     * Only one slot of the [x, y] pair is filled, on the axis the layout manager can scroll; if it
     * scrolls neither way, both stay 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val result = IntArray(2)

        if (layoutManager.canScrollHorizontally()) {
            val distance = distanceFromStart(
                    targetView,
                    getOrientationHelper(layoutManager)
            )
            // For example, a start edge at 120 px with 16 px start padding and an offset of 24
            // gives 120 - 16 - 24 = 80 px to scroll.
            result[0] = distance - (offset ?: 0)
        } else if (layoutManager.canScrollVertically()) {
            val distance = distanceFromStart(
                    targetView,
                    getOrientationHelper(layoutManager)
            )
            result[1] = distance - (offset ?: 0)
        }

        return result
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        // If the last item is completely visible, or the manager is not a LinearLayoutManager,
        // null is returned and no snap scroll happens.
        if (layoutManager is LinearLayoutManager && !(layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1)) {
            return findClosestChild(
                layoutManager,
                getOrientationHelper(layoutManager)
            )
        }
        return null
    }

    /**
     * Gives a signed pixel gap between the view's decorated start and the padded start; it is
     * negative for a view partly scrolled out, and 0 when no helper exists.
     */
    private fun distanceFromStart(view: View, helper: OrientationHelper?): Int {
        return if (helper == null) 0 else helper.getDecoratedStart(view) - helper.startAfterPadding
    }

    private fun findClosestChild(layoutManager: RecyclerView.LayoutManager?, helper: OrientationHelper?): View? {
        if (layoutManager == null) return null

        if (layoutManager.childCount == 0) return null

        var closestChild: View? = null
        // The offset is not applied here, so the choice rests only on the raw gap from the padded
        // start.
        var minDistance = Integer.MAX_VALUE

        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = Math.abs(distanceFromStart(child, helper))

            // The comparison is strict, so on a tie the child with the lower layout index wins.
            if (distance < minDistance) {
                minDistance = distance
                closestChild = child
            }
        }

        return closestChild
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (orientationHelper == null) {
            if (layoutManager.canScrollHorizontally()) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            } else if (layoutManager.canScrollVertically()) {
                orientationHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
        }

        return orientationHelper
    }
}
