/*
 * Layout that inflates its own content and then refuses every touch event.
 */
package cloud.shoplive.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.shoplive.sdk.common.R

internal class ShopLiveInterceptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_intercept_shoplive, this)
    }

    /**
     * Returning false without calling super means no child ever receives the event and this view
     * reports it as unhandled, so the parent offers the touch to other views.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        //intercept all touch
        return false
    }
}
