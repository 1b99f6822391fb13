/*
 * An image that stays invisible until a linked RecyclerView scrolls past its first item, and that
 * can follow that scroll vertically. setRecyclerView installs a listener that toggles visibility
 * and records whether the latest scroll event moved. applyScrollOffset moves the view only while
 * that flag is set. It measures from the Y saved at each layout, and resetY returns the view
 * there.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ScrollableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), ScrollListener {

    /**
     * Captured after every layout, so a later layout pass overwrites any shift applied since.
     */
    private var originalY: Float = 0f
    private var isScrolling = false
    private var immediatelyVisible = false

    init {
        visibility = INVISIBLE
    }

    override fun onScrollChanged(dy: Int) {
        isScrolling = dy != 0
    }

    // Shifts the view up by the part of the scroll range that is not yet scrolled
    fun applyScrollOffset(offset: Int, totalScrollRange: Int) {
        if (!isScrolling)
            return

        // Example: offset -100 with range 300 places the view 200 pixels above originalY; offset
        // -300 puts it back at originalY.
        y = originalY - (totalScrollRange - abs(offset))
    }

    fun resetY() {
        y = originalY
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        originalY = y
    }

    fun setImmediatelyVisible(immediatelyVisible: Boolean) {
        this.immediatelyVisible = immediatelyVisible
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A null or non-linear layout manager fails the type check, and the listener does
                // nothing.
                recyclerView.layoutManager.let { manager ->
                    if (manager is LinearLayoutManager) {
                        // With immediatelyVisible, the image appears once item 0 is only partly
                        // shown, because the first fully visible position becomes 1. Otherwise it
                        // appears only once item 0 is completely gone. On an empty list both calls
                        // return -1, which keeps it invisible.
                        val firstVisibleItemPos = if (immediatelyVisible) {
                            manager.findFirstCompletelyVisibleItemPosition()
                        } else {
                            manager.findFirstVisibleItemPosition()
                        }
                        visibility = if (firstVisibleItemPos > 0) VISIBLE else INVISIBLE
                        onScrollChanged(dy)
                    }
                }
            }
        })
    }
}
