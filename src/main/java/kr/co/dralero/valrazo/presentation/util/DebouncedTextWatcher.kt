package kr.co.dralero.valrazo.presentation.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Calls onTextDebounced once the text has stayed unchanged for delayMillis; each edit restarts
 * the wait, and cancel() drops a pending call.
 */
abstract class DebouncedTextWatcher(private val delayMillis: Long) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    abstract fun onTextDebounced(s: Editable)

    fun cancel() {
        pending?.let(handler::removeCallbacks)
        pending = null
    }

    override fun afterTextChanged(s: Editable) {
        cancel()
        pending = Runnable { onTextDebounced(s) }.also { handler.postDelayed(it, delayMillis) }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
