/*
 * Auto-scrolling pager that sizes its height to its tallest page: each child is measured at the
 * given width with no height limit, and the largest height is passed on as an exact height.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.pager.AutoScrollViewPager

class MeasureHeightAutoRollingViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    rollingInterval: Long = 5000
) : AutoScrollViewPager(context, attrs, rollingInterval) {
    override fun onMeasure(widthMeasureSpec: Int, specHeight: Int) {
        val count: Int = childCount
        var maxHeight = 0
        for (i in 0 until count) {
            val child: View = getChildAt(i)
            // UNSPECIFIED lets each page report its natural height instead of one limited by the
            // incoming spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h: Int = child.measuredHeight
            if (h > maxHeight) {
                maxHeight = h
            }
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        )
    }
}
