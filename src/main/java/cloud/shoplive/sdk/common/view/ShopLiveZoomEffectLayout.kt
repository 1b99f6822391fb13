/*
 * Layout that plays a press animation on a separate target view while staying clickable. zoomView
 * is the view that animates; with no target set, touches pass through untouched. On finger down
 * the target plays shoplive_zoom_out, and on finger up or cancel it plays shoplive_zoom_in. The
 * touch listener never consumes events, so the layout's own click and long-click handling still
 * run as usual.
 */
package cloud.shoplive.sdk.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.shoplive.sdk.common.R

@SuppressLint("ClickableViewAccessibility")
class ShopLiveZoomEffectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Target of the press animation; it can be this layout or any other view, and null turns the
     * effect off.
     */
    var zoomView: View? = null

    init {
        // Being clickable makes the layout receive the whole gesture, including ACTION_UP after
        // ACTION_DOWN.
        isClickable = true
        // A touch listener runs before onTouchEvent, so the animation starts before any click is
        // handled.
        setOnTouchListener { _, event ->
            val zoomView = zoomView
            // The property is copied into a local first, since a mutable property cannot be smart
            // cast to non-null.
            if (zoomView == null) {
                false
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN     -> {
                        // Clearing first stops a running animation, so a quick second press starts
                        // from the beginning.
                        zoomView.clearAnimation()
                        zoomView.startAnimation(AnimationUtils.loadAnimation(zoomView.context, R.anim.shoplive_zoom_out))
                        // not consumed, so click handling still receives the event
                        false
                    }

                    // Cancel is handled like release, so the target also returns when the gesture
                    // moves to a scrolling parent.
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        zoomView.clearAnimation()
                        zoomView.startAnimation(AnimationUtils.loadAnimation(zoomView.context, R.anim.shoplive_zoom_in))
                        // not consumed, so click handling still receives the event
                        false
                    }
                    else                        -> false
                }
            }
        }
    }
}
