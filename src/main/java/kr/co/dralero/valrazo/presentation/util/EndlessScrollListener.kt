/*
 * Raises loadMore when the list scrolls near the adapter's end, passing the adapter's current
 * count as the position to load from. Nothing fires until setAdapter supplies an adapter, and
 * pause and resume switch requests off and on.
 */
package kr.co.dralero.valrazo.presentation.util

import android.widget.AbsListView
import android.widget.BaseAdapter

abstract class EndlessScrollListener : AbsListView.OnScrollListener {

    private var paused = false
    private var adapter: BaseAdapter? = null
    private var loadedCount = 0
    private val prefetchDistance = 3

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    abstract fun loadMore(position: Int)

    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int,
    ) {
        if (paused) return

        adapter?.let { adapter ->
            if (adapter.count == 0) return

            // Goes on only while the adapter holds fewer items than the value last given to
            // setLoadedCount.
            if (adapter.count >= loadedCount) return

            if (firstVisibleItem <= 0) return

            // Request more items once the visible range gets within prefetchDistance of the end
            if (adapter.count >= visibleItemCount) {
                // For example, with 5 visible rows starting at row 12 and 20 items, 12 + 3 + 5 =
                // 20 reaches the count, so loadMore(20) is called.
                if (firstVisibleItem + prefetchDistance + visibleItemCount >= adapter.count) {
                    loadMore(adapter.count)
                }
            }

        }
    }

    override fun onScrollStateChanged(
        absListView: AbsListView,
        scrollState: Int
    ) {
        // No-op
    }

    fun setAdapter(adapter: android.widget.BaseAdapter?) {
        if (adapter != null) {
            this.adapter = adapter
        }
    }

    fun setLoadedCount(i: Int) {
        this.loadedCount = i
    }

}
