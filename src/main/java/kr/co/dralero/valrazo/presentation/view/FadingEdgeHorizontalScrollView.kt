/*
 * A horizontal scroll view whose left fading edge can be switched off, while the right edge and
 * scrolling are inherited unchanged.
 */
package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.util.AttributeSet

class FadingEdgeHorizontalScrollView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ScrollListenableHorizontalScrollView(context, attrs, defStyle) {

    /**
     * The flag is read on each draw, so a change shows up on the next redraw.
     */
    var isDisableLeftFadingEdge: Boolean = false

    override fun getLeftFadingEdgeStrength(): Float =
        if (isDisableLeftFadingEdge) {
            0f
        } else {
            super.getLeftFadingEdgeStrength()
        }
}
