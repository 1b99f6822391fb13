/*
 * Shows one confirmation dialog on the currently tracked activity when the network layer reports
 * an authentication failure. Lifecycle callbacks registered at construction keep the activity
 * field current. When a different activity arrives, they drop the dialog owned by the previous
 * one. Each listener method passes through observeOnMain before building the dialog. The button
 * action differs: onAuthError calls finishAffinity on the activity, and onTokenExpired runs the
 * replaceable onAuthError callback.
 */
package app.di.factory

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import dialog.DelegatingDialog
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import javax.inject.Singleton
import app.rx.observeOnMain
import kr.co.dralero.valrazo.presentation.R
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single as RxSingle

@Singleton
class AuthErrorHandler @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : AuthErrorListener {

    /**
     * Action for the token-expiry dialog button; it does nothing until assigned, and it is
     * separate from the onAuthError(String) override.
     */
    var onAuthError: () -> Unit = {}
    private var activity: Activity? = null
    /**
     * The last dialog built, kept so that errors arriving while it is visible are ignored.
     */
    private var dialog: AlertDialog? = null

    init {
        registerActivityCallbacks()
    }

    /**
     * The empty consumer swallows stream errors, and showConfirmDialog catches its own exceptions.
     */
    override fun onAuthError(message: String) {
        RxSingle.just(Unit)
            .observeOnMain()
            .subscribe(
                { showConfirmDialog(message) { activity?.finishAffinity() } },
                Functions.emptyConsumer()
            )
    }

    override fun onTokenExpired(message: String) {
        RxSingle.just(Unit)
            .observeOnMain()
            .subscribe(
                { showConfirmDialog(message) { onAuthError.invoke() } },
                Functions.emptyConsumer()
            )
    }

    private fun dismissDialog() {
        try {
            dialog?.dismiss()
            dialog = null
            activity = null
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun registerActivityCallbacks() {
        // Tracks the current activity; a new one drops the dialog shown on the previous one.
        (applicationContext as Application).registerActivityLifecycleCallbacks { newActivity ->
            if (activity != newActivity) {
                // Seeing the same activity again keeps its dialog; only a different activity
                // clears both fields here.
                dismissDialog()
                activity = newActivity
            }
        }
    }

    private fun showConfirmDialog(message: String, function: () -> Unit) {
        try {
            // Only one dialog at a time: later messages are dropped, not queued.
            if (dialog?.isShowing == true) return
            if (activity?.isFinishing == true) return

            val confirmDialog = DelegatingDialog(activity)
                .apply {
                    setMessage(message)
                    setNeutralButtonRes(
                        R.string.check
                    ) { dialog, _, _ ->
                        dialog.dismiss()
                        // This runs after dismissal, so isShowing is false afterwards and a later
                        // error can show a new dialog.
                        function()
                    }
                }
                .build()
            dialog = confirmDialog
            confirmDialog?.show()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
