/*
 * Stores a view's impression callback in a view tag, where ImpressionDetector finds it during its
 * tree walk and calls it once the view has stayed visible.
 */
package kr.co.dralero.valrazo.presentation.impression

import android.view.View
import kr.co.dralero.valrazo.presentation.R

fun View.setImpressionListener(listener: (View) -> Unit) {
    // Dropping the pending mark lets a view that gets a new listener be scheduled again on the
    // next check.
    ImpressionDetector.removePending(this)
    setTag(R.id.impression_listener_tag, listener)
}

fun View.setImpressionListenerWithFinish(listener: (View) -> Unit, finishListener: () -> Unit) {
    setImpressionListener(listener)
    ImpressionDetector.setFinishListener(this, finishListener)
}

fun View.hasImpressionListener(): Boolean {
    return this.getTag(R.id.impression_listener_tag) != null
}

fun View.invokeImpressionListener() {
    if (hasImpressionListener()) {
        val job: (View) -> Unit = this.getTag(R.id.impression_listener_tag) as (View) -> Unit
        job(this)
    } else {
        // Thrown when no listener tag is set.
        throw IllegalStateException("this view is not view")
    }
}
