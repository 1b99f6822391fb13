/*
 * A ViewPager that sizes its height to its tallest attached page instead of filling the height it
 * was offered.
 */
package app.accuse

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var maxHeight = 0

        (0 until childCount).forEach { i ->
            val view: View = getChildAt(i)
            // Measuring with UNSPECIFIED height lets each page report its natural height. Only the
            // pages the pager currently holds are counted.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

            val h = view.measuredHeight
            if (h > maxHeight) {
                maxHeight = h
            }
        }

        // With no children the pager is measured 0 px tall.
        val height = MeasureSpec.makeMeasureSpec(
                maxHeight,
                MeasureSpec.EXACTLY
        )

        super.onMeasure(widthMeasureSpec, height)
    }
}
