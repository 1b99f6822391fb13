/*
 * Debounces clicks: the callback runs only if more than one second has passed since the previous
 * click.
 */
package kr.co.dralero.valrazo.presentation.view

import android.view.View

class SingleClickListener(private val onSingleClick: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    fun isClickAllowed(): Boolean {
        return (System.currentTimeMillis() - lastClickTime) > DEBOUNCE_INTERVAL_MS
    }

    override fun onClick(view: View?) {
        if (isClickAllowed() && view != null)
            onSingleClick.invoke(view)
        // Updated even for rejected clicks, so rapid tapping keeps restarting the one-second
        // window.
        lastClickTime = System.currentTimeMillis()
    }

    companion object {
        private const val DEBOUNCE_INTERVAL_MS = 1000L
    }
}

fun View.setClick(onClick: (View) -> Unit) {
    setOnClickListener(SingleClickListener(onClick))
}
