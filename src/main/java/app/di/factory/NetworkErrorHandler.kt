/*
 * Shows one network-error dialog at a time on top of the current activity. An activity callback
 * registered at construction tracks that activity and clears the dialog when it changes.
 * onNetworkError passes each report through observeOnMain before showErrorDialog builds the
 * dialog.
 */
package app.di.factory

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import app.rx.observeOnMain
import dialog.DelegatingDialog
import kr.co.dralero.valrazo.presentation.R

@javax.inject.Singleton
class NetworkErrorHandler @javax.inject.Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext
    private val applicationContext: Context
) : NetworkErrorListener {

    private var alertDialog: AlertDialog? = null

    private var activity: Activity? = null

    init {
        registerActivityTracker()
    }

    /**
     * The empty consumer drops any error from the Rx chain, so a failed dialog display is not
     * reported.
     */
    override fun onNetworkError(message: String) {
        io.reactivex.Single.just(Unit)
            .observeOnMain()
            .subscribe({ showErrorDialog(message) }, io.reactivex.internal.functions.Functions.emptyConsumer())
    }

    private fun showErrorDialog(message: String) {
        // While a dialog is showing, later messages are ignored rather than queued.
        if (alertDialog?.isShowing == true) return
        if (activity?.isFinishing == true) return

        alertDialog = DelegatingDialog(activity).apply {
            setTitle(R.string.network_error_title)
            setMessage(message)
            setNeutralButtonRes(R.string.check) { dialog, _, _ -> dialog.dismiss() }
        }.build()

        alertDialog?.show()
    }

    private fun clearDialog() {
        // Dismisses only on a live activity, but always drops both references so the old activity
        // is not held.
        activity?.let {
            if (!it.isFinishing) {
                alertDialog?.dismiss()
            }
        }

        alertDialog = null
        activity = null
    }

    private fun registerActivityTracker() {
        (applicationContext as Application).registerActivityLifecycleCallbacks {
            if (activity != it) {
                clearDialog()
                activity = it
            }
        }
    }
}
