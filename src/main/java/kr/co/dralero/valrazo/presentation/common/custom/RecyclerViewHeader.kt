/*
 * Keeps a header layout over a RecyclerView so that it scrolls away with the list and can leave
 * part of itself pinned. attachTo wraps the recycler and its layout manager in delegates. It also
 * adds an item decoration that reserves the header's size before the first row, and registers
 * scroll and child-attach listeners that call updateSticky. updateSticky translates the header by
 * computeStickyOffset, which is clamped by the non-sticky view's height. Gestures the recycler
 * would take are intercepted by the header and re-dispatched to the recycler, shifted by how far
 * the header has moved.
 */
package kr.co.dralero.valrazo.presentation.common.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.CallSuper
import timber.log.Timber

class RecyclerViewHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Sticky offset recorded on each intercepted move; onTouchEvent measures the header's movement
     * against it.
     */
    private var savedScrollOffset = 0
    private var isSticky = false
    /**
     * True while the recycler claims the current gesture, so onTouchEvent forwards events instead
     * of handling them itself.
     */
    private var isWaitingIntercept = false
    /**
     * Cached in attachTo; it selects the Y or X axis for offsets, translation and touch shifts.
     */
    private var isVertical = false
    /**
     * Part of the header that scrolls away; once the list scrolls past its height,
     * computeStickyOffset stops moving the header so the rest stays pinned.
     */
    private var nonStickyView: View? = null
    /**
     * Guards the lateinit delegates, which exist only after attachTo.
     */
    private var isRecyclerViewAdded = false
    lateinit var recyclerViewDelegate: RecyclerViewDelegate
    lateinit var layoutManagerDelegate: LayoutManagerDelegate

    @CallSuper
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Asks the recycler whether it would take this gesture, so a drag that starts on the
        // header still scrolls the list.
        isWaitingIntercept =
            isRecyclerViewAdded && recyclerViewDelegate.interceptTouch(ev)
        if (isWaitingIntercept && ev.action == MotionEvent.ACTION_MOVE) {
            savedScrollOffset = computeStickyOffset()
        }
        return isWaitingIntercept || super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs only on a size change. The decoration reserves the full size including margins, so
        // height 120 with top and bottom margins of 8 reserves 136.
        if (changed && isRecyclerViewAdded) {
            var verticalMargins = 0
            var horizontalMargins = 0
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                verticalMargins = params.topMargin + params.bottomMargin
                horizontalMargins = params.leftMargin + params.rightMargin
            }
            recyclerViewDelegate.updateOffsets(
                height + verticalMargins,
                width + horizontalMargins
            )
            updateSticky()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isWaitingIntercept) {
            // After the header rises 30 pixels, a finger that has not moved on screen reads 30
            // larger in local y. Subtracting diff cancels this, so the recycler does not count the
            // header's own movement as finger movement.
            val diff = savedScrollOffset - computeStickyOffset()
            val vertical = isVertical
            val x = if (vertical) 0 else diff
            val y = if (vertical) diff else 0

            val transformedEvent = MotionEvent.obtain(
                event.downTime,
                event.eventTime,
                event.action,
                event.x - x,
                event.y - y,
                event.metaState
            )

            recyclerViewDelegate.dispatchTouch(transformedEvent)
            // The copy comes from MotionEvent's pool and is returned to it after dispatch.
            transformedEvent.recycle()
            return false
        }

        return super.onTouchEvent(event)
    }

    fun attachTo(recycler: RecyclerView) {
        recyclerViewDelegate = RecyclerViewDelegate.FACTORY.create(recycler)
        // Throws if the recycler has no layout manager yet, so set one before calling this; the
        // delegate also throws for any manager other than exactly LinearLayoutManager or
        // GridLayoutManager.
        layoutManagerDelegate =
            LayoutManagerDelegate.FACTORY.create(recycler.layoutManager!!)

        isVertical = layoutManagerDelegate.isVerticalOrientation
        isRecyclerViewAdded = true

        // Must come after layoutManagerDelegate is assigned, because the decoration reads the span
        // count when it is constructed.
        recyclerViewDelegate.attachItemDecoration(HeaderItemDecoration())
        recyclerViewDelegate.attachScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateSticky()
            }
        })
        recyclerViewDelegate.attachChildListener(
            ChildAttachListener(
                recycler,
                this
            )
        )
    }

    /**
     * Returns the header translation along the scroll axis: the negated scroll offset, measured
     * from the scroll range in a reverse layout and clamped at the non-sticky height. With a
     * non-sticky height of 100, offset 40 gives -40 and any offset above 100 gives -100. In a
     * reverse layout with range 400, offset 350 gives 50.
     */
    private fun computeStickyOffset(): Int {
        val scrollOffset =
            recyclerViewDelegate.getScrollOffset(isVertical)
        var maxOffset =
            0
        if (layoutManagerDelegate.isReverseLayout) {
            maxOffset =
                recyclerViewDelegate.getScrollRange(isVertical)
        }
        val non_sticky_view_size =
            nonStickyView?.height ?: 0
        if (non_sticky_view_size == 0) {
            return maxOffset - scrollOffset
        }

        return if (scrollOffset > non_sticky_view_size) maxOffset - non_sticky_view_size else maxOffset - scrollOffset
    }

    private fun updateSticky() {
        // Once the first item has left the screen, the header keeps its last translation; with no
        // adapter or no items it keeps following the offset.
        isSticky =
            recyclerViewDelegate.hasItems() && !layoutManagerDelegate.isFirstItemVisible

        if (!isSticky) {
            val offset = computeStickyOffset()
            if (isVertical) {
                translationY = offset.toFloat()
            } else {
                translationX = offset.toFloat()
            }
        }
    }

    fun setNonStickyView(view: View) {
        nonStickyView = view
    }

    // Refreshes decorations and sticky position after a child has been attached
    private class ChildAttachListener(
        private val recyclerView: RecyclerView,
        private val header: RecyclerViewHeader
    ) :
        RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Posted so that it runs after the layout pass that attached the child.
            recyclerView.post {
                header.recyclerViewDelegate.invalidateDecorations()
                header.updateSticky()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }
    }

    /**
     * Wraps the RecyclerView calls the header needs and keeps references to the decoration and
     * listeners it added.
     */
    class RecyclerViewDelegate private constructor(private val recyclerView: RecyclerView) {
        private var itemDecoration: HeaderItemDecoration? =
            null
        private var onScrollListener: RecyclerView.OnScrollListener? =
            null
        private var onChildAttachListener: RecyclerView.OnChildAttachStateChangeListener? =
            null

        fun getScrollOffset(isVertical: Boolean): Int {
            return if (isVertical) recyclerView.computeVerticalScrollOffset() else recyclerView.computeHorizontalScrollOffset()
        }

        fun getScrollRange(isVertical: Boolean): Int {
            // Largest scroll offset, equal to the content length minus the visible length, so a
            // range of 1000 in a 600 tall recycler gives 400.
            return if (isVertical) recyclerView.computeVerticalScrollRange() - recyclerView.height else recyclerView.computeHorizontalScrollRange() - recyclerView.width
        }

        fun hasItems(): Boolean {
            val adapter =
                recyclerView.adapter ?: return false
            return adapter.itemCount != 0
        }

        fun invalidateDecorations() {
            // RecyclerView refuses decoration invalidation while it computes a layout, so the call
            // is skipped then and later triggers pick the change up.
            if (!recyclerView.isComputingLayout) {
                recyclerView.invalidateItemDecorations()
            }
        }

        fun updateOffsets(primaryOffset: Int, secondaryOffset: Int) {
            // Does nothing before attachItemDecoration. Otherwise the new sizes take effect on a
            // decoration pass posted to run outside the current layout.
            if (itemDecoration != null) {
                itemDecoration?.primaryOffset = primaryOffset
                itemDecoration?.secondaryOffset = secondaryOffset
                recyclerView.post {
                    invalidateDecorations()
                }
            }
        }

        fun interceptTouch(ev: MotionEvent): Boolean {
            return recyclerView.onInterceptTouchEvent(ev)
        }

        fun dispatchTouch(ev: MotionEvent): Boolean {
            // An IllegalArgumentException from the recycler's touch handling is logged, and the
            // event is reported as unhandled.
            return try {
                recyclerView.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
                false
            }
        }

        fun attachItemDecoration(decoration: HeaderItemDecoration) {
            this.itemDecoration = decoration
            recyclerView.addItemDecoration(decoration, 0)
        }

        fun attachChildListener(onChildAttachListener: RecyclerView.OnChildAttachStateChangeListener) {
            this.onChildAttachListener = onChildAttachListener
            recyclerView.addOnChildAttachStateChangeListener(onChildAttachListener)
        }

        fun attachScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
            this.onScrollListener = onScrollListener
            recyclerView.addOnScrollListener(onScrollListener)
        }

        companion object FACTORY {
            fun create(recyclerView: RecyclerView): RecyclerViewDelegate {
                return RecyclerViewDelegate(recyclerView)
            }
        }
    }

    /**
     * Exposes what the header needs from a LinearLayoutManager or GridLayoutManager; after init
     * exactly one of the two fields is non-null.
     */
    class LayoutManagerDelegate private constructor(layoutManager: RecyclerView.LayoutManager) {
        val spanCount: Int
            get() = if (linearLayoutManager != null) {
                // A linear list has one item per row, and the 0 fallback cannot occur because init
                // rejects every other manager.
                1
            } else gridLayoutManager?.spanCount ?: 0
        val isFirstItemVisible: Boolean
            get() = if (linearLayoutManager != null) {
                // For an empty list the first visible position is -1, so this is false.
                linearLayoutManager.findFirstVisibleItemPosition() == 0
            } else if (gridLayoutManager != null) {
                gridLayoutManager.findFirstVisibleItemPosition() == 0
            } else {
                false
            }
        val isReverseLayout: Boolean
            get() = if (linearLayoutManager != null) {
                linearLayoutManager.reverseLayout
            } else if (gridLayoutManager != null) {
                gridLayoutManager.reverseLayout
            } else {
                false
            }

        private val linearLayoutManager: LinearLayoutManager?
        private val gridLayoutManager: GridLayoutManager?
        val isVerticalOrientation: Boolean
            get() = if (linearLayoutManager != null) {
                linearLayoutManager.orientation == OrientationHelper.VERTICAL
            } else gridLayoutManager != null && gridLayoutManager.orientation == OrientationHelper.VERTICAL

        companion object FACTORY {
            fun create(layoutManager: RecyclerView.LayoutManager): LayoutManagerDelegate {
                return LayoutManagerDelegate(layoutManager)
            }
        }

        /**
         * The exact-class match matters because GridLayoutManager extends LinearLayoutManager, so
         * a type check would treat a grid as a linear list with span count 1.
         */
        init {
            // Only the exact classes are accepted, not their subclasses
            when (layoutManager.javaClass) {
                LinearLayoutManager::class.java -> {
                    linearLayoutManager = layoutManager as LinearLayoutManager
                    gridLayoutManager = null
                }

                GridLayoutManager::class.java -> {
                    linearLayoutManager = null
                    gridLayoutManager = layoutManager as GridLayoutManager
                }

                else ->
                    throw IllegalArgumentException("Currently RecyclerViewHeader supports only LinearLayoutManager and GridLayoutManager.")
            }
        }
    }

    /**
     * Reserves the header's size in front of the first row, which the header then covers; the
     * sizes arrive through updateOffsets.
     */
    inner class HeaderItemDecoration : RecyclerView.ItemDecoration() {
        var primaryOffset = 0
        var secondaryOffset = 0
        /**
         * Read once at construction, so a later span count change is not seen.
         */
        private val spanCount = layoutManagerDelegate.spanCount

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)
            // Positions below the span count form the first row, so in a three-column grid items
            // 0, 1 and 2 all get the margin.
            val isHeaderView =
                position < spanCount
            val vertical = isVertical
            val primaryMargin = if (isHeaderView && vertical) primaryOffset else 0
            val secondaryMargin =
                if (isHeaderView && !vertical) secondaryOffset else 0

            // In a reverse layout the first row sits at the end, so the gap goes on the bottom or
            // right instead.
            if (layoutManagerDelegate.isReverseLayout) {
                outRect.bottom = primaryMargin
                outRect.right = secondaryMargin
            } else {
                outRect.top = primaryMargin
                outRect.left = secondaryMargin
            }
        }

    }
}
