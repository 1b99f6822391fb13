/*
 * A full-screen loading dialog that cannot be cancelled, with a clear background and no dimming,
 * which closes itself after five seconds. The companion builds it and shows it only while the
 * activity is not finishing. Each onStart launches a timer job on a main-thread scope. Both onStop
 * and dismiss cancel that job, and dismiss calls the platform dismiss only while the dialog is
 * showing and its window is attached.
 */
package kr.co.valrazo.designsystem.simulator.component.loadingspinner

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import kr.co.dralero.valrazo.presentation.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Deprecated(message = "Use Compose HDSLoadingSpinner")
class LoadingProgressDialog(
    private val activity: Activity
) : AlertDialog(activity, R.style.LoadingProgressTheme) {

    companion object {
        /**
         * The time in milliseconds from onStart to the automatic dismiss, so 5_000 is five
         * seconds.
         */
        const val dismissDelayMs = 5_000L

        @JvmStatic
        fun create(activity: Activity): LoadingProgressDialog {
            return LoadingProgressDialog(activity = activity).apply { setCancelable(false) }
        }

        @JvmStatic
        fun createAndShow(activity: Activity): LoadingProgressDialog {
            val dialog = create(activity = activity)
            // If the activity is finishing, the dialog is returned without being shown, so callers
            // cannot assume it is visible.
            if (!activity.isFinishing) {
                dialog.show()
            }
            return dialog
        }
    }

    /**
     * SupervisorJob keeps a failing job from cancelling the scope, and Dispatchers.Main runs
     * dismiss on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var job: Job? = null

    override fun dismiss() {
        job?.cancel()
        job = null

        // Skips the platform dismiss when the dialog is already hidden or its window is no longer
        // attached.
        if (isShowing && window?.decorView?.isAttachedToWindow == true) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and setContentView, because window features cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_loading_lottie)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setWindowAnimations(R.style.dialog_fade_inout)
    }

    override fun onStart() {
        super.onStart()

        // Cancels any timer left from an earlier start so that only one runs.
        job?.cancel()

        // Closes the dialog by itself after the delay unless the activity is already gone.
        job = scope.launch {
            delay(timeMillis = dismissDelayMs)

            if (!activity.isFinishing && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Stops the timer so it cannot fire after the dialog has stopped.
        job?.cancel()
        job = null
    }
}
