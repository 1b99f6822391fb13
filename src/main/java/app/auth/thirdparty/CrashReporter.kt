package app.auth.thirdparty

import android.content.Context
import android.webkit.WebView
import app.age.DeviceIdHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Tags crash reports with who was signed in on which device: the user id is set on sign-in and
 * cleared on sign-out.
 */
object CrashReporter {

    fun setUserId(userId: String?, context: Context) {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("user_id", userId ?: "")
            setCustomKey("device_id", DeviceIdHelper.getAndroidId(context) ?: "")
        }
    }

    /** Tags crash reports with the system WebView's version (API 26 and above). */
    fun setWebViewVersion() {
        FirebaseCrashlytics.getInstance().setCustomKey("webview_version", WebView.getCurrentWebViewPackage()?.versionName ?: "")
    }

    /** Back to the signed-out state: no user id. */
    fun setInitialUserInfo(context: Context) = setUserId(null, context)
}
