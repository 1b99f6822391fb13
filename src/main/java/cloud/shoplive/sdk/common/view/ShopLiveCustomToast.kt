/*
 * Toast-like dialog that shows a text line at the top of the screen without dimming what lies
 * behind it, and closes itself two seconds after each show. The timer is a coroutine on the given
 * owner's lifecycleScope, so it is cancelled when that lifecycle ends. A second show while visible
 * cancels the old timer and starts a new one, and dismiss cancels any timer still pending.
 */
package cloud.shoplive.sdk.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.common.R
import cloud.shoplive.sdk.common.ShopLiveBaseDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ShopLiveCustomToast(context: Context, private val lifecycleOwner: LifecycleOwner) : ShopLiveBaseDialog(context) {

    /**
     * Lazy so the lookup happens after init has set the content view that holds alertText.
     */
    private val text: TextView by lazy {
        findViewById(R.id.alertText)
    }

    private var job: Job? = null

    fun setText(@StringRes resId: Int) {
        text.setText(resId)
    }

    fun setText(text: String) {
        this.text.text = text
    }

    init {
        // Must run before any setText call, since the text view only exists once this layout is
        // set.
        setContentView(R.layout.dialog_toast_message_shoplive)
        // Wrap-content size, a transparent background and no dim flag make the window look like a
        // floating label instead of a dialog box.
        window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setGravity(Gravity.TOP)
        // A back press or a touch outside closes the toast before the timer runs out.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops a pending timer from dismissing a later show; when the timer
        // itself calls dismiss, it only cancels its own finished job.
        job?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()

        // Restarts the countdown: a show at 0 s followed by another at 1.5 s closes the toast at
        // 3.5 s, not at 2 s.
        job?.cancel()
        job = lifecycleOwner.lifecycleScope.launch {
            delay(2000L) // 2 seconds delay
            dismiss()
        }
    }

}
