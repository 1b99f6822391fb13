/*
 * Works as a standard ViewPager, except that an IllegalArgumentException thrown while it decides
 * whether to intercept a touch is logged and treated as no interception.
 */
package kr.co.dralero.valrazo.presentation.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class PinchViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.tag("PinchViewPager").e(e)
            false
        }
    }

}
