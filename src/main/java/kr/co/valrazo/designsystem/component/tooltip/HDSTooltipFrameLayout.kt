/*
 * A FrameLayout that stays GONE while it has no children and becomes VISIBLE once it has any,
 * re-checking after each child is added or removed. Every ACTION_DOWN that reaches its
 * onTouchEvent goes to each registered TouchListener in registration order. The normal FrameLayout
 * handling then runs and decides the return value.
 */
package kr.co.valrazo.designsystem.component.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads

class HDSTooltipFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * updateVisibility reads only childCount, so it does not depend on touchListeners, which is
     * initialised after this block.
     */
    init {
        updateVisibility()
    }

    private val touchListeners = mutableListOf<TouchListener>()

    interface TouchListener {
        fun onTouch(event: MotionEvent)
    }

    fun addTouchListener(listener: TouchListener) {
        touchListeners.add(listener)
    }

    fun removeTouchListener(listener: TouchListener) {
        touchListeners.remove(listener)
    }

    fun updateVisibility() {
        visibility = if (childCount > 0) View.VISIBLE else View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the first event of a gesture is forwarded. Listeners return nothing, so they cannot
        // consume the event or change what super returns.
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
            touchListeners.forEach {
                it.onTouch(event)
            }
        }

        return super.onTouchEvent(event)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        updateVisibility()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        updateVisibility()
    }
}
