/*
 * Adds scroll-to-top behaviour as a default interface method. A scroll listener shows the button
 * once the first visible item is past position 0 and hides it otherwise. A click on the button
 * stops any ongoing scroll and jumps to position 0.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.food.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

interface ScrollToTopHandler {
    fun setupScrollToTop(scrollToTopButton: View, recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With a layout manager that is not a LinearLayoutManager, the listener leaves the
                // button's visibility as it is.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE, so the button keeps its space in the layout.
                    View.INVISIBLE
                }
                scrollToTopButton.visibility = visibility
            }
        })

        scrollToTopButton.setOnClickListener {
            recyclerView.stopScroll()
            recyclerView.scrollToPosition(0)
        }
    }
}
