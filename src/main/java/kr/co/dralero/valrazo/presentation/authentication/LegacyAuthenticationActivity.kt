/*
 * Older activity-bound version of the same bridge. It builds its own lifecycle observer from the
 * activity's result registry, uses itself as the listener, and handles a JavaScript openAuth call
 * by parsing the callbackId and launching authentication on the UI thread.
 */
package kr.co.dralero.valrazo.presentation.authentication

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.activity.ComponentActivity
import auth2.AuthenticationOpenResult
import app.webauth.LegacyOpenAuthInterface

/**
 * **Avoid using this class!**
 */
@Deprecated(message = "Use BaseAuthenticationOpen2 instead")
abstract class LegacyAuthenticationActivity(
    private val componentActivity: ComponentActivity
): AuthenticationResultListener, LegacyOpenAuthInterface {

    override val activity: Activity
        get() = componentActivity

    /**
     * Created when the class is constructed; launchAuthentication still needs this observer's
     * onCreate to have run before it is called.
     */
    val authenticationObserver = AuthenticationLifecycleObserver(
        registry = componentActivity.activityResultRegistry,
        result = this
    )

    @JavascriptInterface
    override fun openAuth(result: String?) {
        // WebView calls JavascriptInterface methods off the main thread, so the launch is moved
        // onto the UI thread.
        activity.runOnUiThread {
            // A null or empty payload leads to a launch with a null id.
            val callbackIdValue = result?.takeIf { it.isNotEmpty() }
                ?.let { AuthenticationOpenResult.fromJson(it).callbackId }

            authenticationObserver.launchAuthentication(
                id = callbackIdValue
            )
        }
    }
}
