/*
 * Extends k_2 to report scale changes and add touch feedback. After each scale step, scaleListener
 * receives whether A() differs from z(). onTouch adds haptic feedback and click handling, then
 * hands every event, including null, on to k_2 and returns its result.
 */
package app.accuse

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import wc.k_2

class ZoomImageView(imageView: ImageView) : k_2(imageView) {

    override fun y(): Float = super.x()

    var scaleListener: ((Boolean) -> Unit)? = null

    override fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        super.onScale(scaleFactor, focusX, focusY)
        scaleListener?.invoke(A() != z())
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        when(motionEvent?.actionMasked){
            MotionEvent.ACTION_POINTER_UP -> {
                if(A() <= z()){
                    // Fires when a secondary finger lifts while A() is at most z(), ignoring the
                    // system haptic setting.
                    view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                }
            }
            MotionEvent.ACTION_UP ->{
                view?.performClick()
            }
        }
        return super.onTouch(view , motionEvent)
    }

}
