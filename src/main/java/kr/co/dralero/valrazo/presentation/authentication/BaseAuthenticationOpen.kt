/*
 * Default JavaScript bridge method: on the coroutineScope member, it takes the callbackId from the
 * JSON payload and launches authentication through the lifecycle observer.
 */
package kr.co.dralero.valrazo.presentation.authentication

import android.webkit.JavascriptInterface
import auth2.AuthenticationOpenResult
import kotlinx.coroutines.launch
import app.webauth.OpenAuthInterface

interface BaseAuthenticationOpen2 : AuthenticationResultListener, OpenAuthInterface {

    val lifecycleObserver: AuthenticationLifecycleObserver

    @JavascriptInterface
    override fun openAuth(result: String?) {
        coroutineScope.launch {
            // A null or empty payload skips JSON parsing and launches with a null id.
            val callbackIdValue = result?.takeIf { it.isNotEmpty() }
                ?.let { AuthenticationOpenResult.fromJson(it).callbackId }

            lifecycleObserver.launchAuthentication(
                id = callbackIdValue
            )
        }
    }
}
