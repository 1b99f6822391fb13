/*
 * Asks a subclass to load more items as the user nears the end of a list laid out by a
 * LinearLayoutManager or a SpannedGridLayoutManager. On each scroll event it reads the attached
 * child count, the first visible position and the total item count. It calls onLoadMore when those
 * reach within visibleThreshold items of the end, unless isLoading reports a load already running.
 */
package app.accuse

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.presentation.view.SpannedGridLayoutManager

abstract class EndlessRecyclerOnScrollListener(
    var visibleThreshold: Int = 0
) : RecyclerView.OnScrollListener() {

    abstract fun isLoading(): Boolean

    /**
     * itemCount is the total count at the moment of the call, which can serve as the next page's
     * start position.
     */
    abstract fun onLoadMore(itemCount: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        super.onScrolled(recyclerView, dx, dy)

        if (recyclerView.layoutManager !is LinearLayoutManager && recyclerView.layoutManager !is SpannedGridLayoutManager) {
            return
        }

        val visibleItemCount: Int
        val firstVisibleItem: Int
        val totalItemCount: Int

        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is LinearLayoutManager -> {
                visibleItemCount = recyclerView.layoutManager.let { (it as LinearLayoutManager).childCount }
                firstVisibleItem = recyclerView.layoutManager.let { (it as LinearLayoutManager).findFirstVisibleItemPosition() }
                totalItemCount = recyclerView.layoutManager.let { (it as LinearLayoutManager).itemCount }
            }
            is SpannedGridLayoutManager -> {
                visibleItemCount = recyclerView.layoutManager.let { (it as SpannedGridLayoutManager).childCount }
                firstVisibleItem = recyclerView.layoutManager.let { (it as SpannedGridLayoutManager).findFirstVisibleItemPosition() }
                totalItemCount = recyclerView.layoutManager.let { (it as SpannedGridLayoutManager).itemCount }
            }
            else -> return
        }

        // An empty adapter never starts a load, and the isLoading check stops repeated calls while
        // scroll events keep arriving.
        val loadMore = totalItemCount > 0 && !isLoading()

        // A negative threshold is written back as 0 and stays that way.
        if (visibleThreshold < 0) visibleThreshold = 0

        if (loadMore) {
            // For example, first visible 40, 8 attached children, threshold 2 and 50 items gives
            // 50 >= 50, so a load starts.
            if (firstVisibleItem + visibleThreshold + visibleItemCount >= totalItemCount) {
                onLoadMore(totalItemCount)
            }
        }
    }
}
