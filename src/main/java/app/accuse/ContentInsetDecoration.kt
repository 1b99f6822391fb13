/*
 * Adds RecyclerView item offsets: every item gets the left and right insets and the first item
 * gets the top inset. The last item, and the first when insetFirstItem is set, get the bottom
 * inset; the others get itemSpacing below them.
 */
package app.accuse

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ContentInsetDecoration @JvmOverloads constructor(
    private val contentInset: Rect,
    private val itemSpacing: Int,
    private val insetFirstItem: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an adapter, outRect is left untouched.
        val adapter = parent.adapter ?: return
        val pos = parent.getChildAdapterPosition(view)
        val itemCount = adapter.itemCount

        if (pos == 0) {
            outRect.top = contentInset.top
        }

        // With 3 items, position 0 gets itemSpacing below (or contentInset.bottom if
        // insetFirstItem), position 1 gets itemSpacing, and position 2 gets contentInset.bottom.
        if ((pos == 0 && insetFirstItem) || pos == itemCount - 1) {
            outRect.bottom = contentInset.bottom
        } else if (pos != itemCount - 1) {
            outRect.bottom = itemSpacing
        }

        outRect.left = contentInset.left
        outRect.right = contentInset.right
    }
}
