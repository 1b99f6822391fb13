package widget

import android.content.Context
import kr.co.dralero.valrazo.presentation.util.ToastUtils

/** A short toast of a message; a null context shows nothing. */
class CustomToast(private val context: Context?) {
    private var message: CharSequence? = null

    fun setMessage(message: CharSequence?): CustomToast {
        this.message = message
        return this
    }

    fun show() {
        context?.let { ToastUtils.show(it, message) }
    }
}
