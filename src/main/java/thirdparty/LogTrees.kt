/*
 * Forwards Timber log calls at warning priority or above to Firebase Crashlytics as breadcrumb
 * lines, prefixed with the tag when there is one, and records any attached throwable as a
 * non-fatal exception.
 */
package thirdparty

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object LogTrees {

    /** Sends warnings and errors, with their exceptions, to the crash reports. */
    class CrashlyticsTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Verbose, debug and info calls stop here, so Crashlytics never sees them.
            if (priority < Log.WARN) return
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(if (tag == null) message else "$tag: $message")
            if (t != null) crashlytics.recordException(t)
        }
    }
}
