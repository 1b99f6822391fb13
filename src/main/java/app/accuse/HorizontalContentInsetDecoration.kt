package app.accuse

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalContentInsetDecoration @JvmOverloads constructor(
    private val contentInset: Rect, private val spacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        parent.adapter?.let { adapter ->

            val position = parent.getChildAdapterPosition(view)
            // A single item is both first and last, so it gets both side insets. With three items,
            // left 16, right 24 and spacing 8, the right offsets are 8, 8, 24.
            val lastPosition = adapter.itemCount - 1

            /**
             * Adding inset to the first item
             */
            if (position == 0) {
                outRect.left = contentInset.left
            }

            /**
             * Adding spacing to items except last one
             */
            if (position != lastPosition) {
                outRect.right = spacing
            } else if (position == lastPosition) { /** Adding inset to the last item*/
                outRect.right = contentInset.right
            }

            /**
             * Adding top and bottom insets to all items
             */
            outRect.top = contentInset.top
            outRect.bottom = contentInset.bottom
        }
    }
}
