/*
 * Reports a WebView load error. It first sets a Crashlytics "Error Type" custom key from the error
 * code and URL, then copies network and device details in as custom keys. Only after that does it
 * log an exception and a debug line through Timber. All three Crashlytics steps use
 * FirebaseCrashlytics.getInstance(), so report needs Firebase to be initialized.
 */
package app.diagnostics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import timber.log.Timber

class WebViewErrorLoggerImpl @Inject constructor(private val networkCollector: NetworkCollector, private val userInfoDetailCollector: UserInfoDetailCollector) : ErrorReporter {

    // WebViewClient.ERROR_HOST_LOOKUP
    private val nameNotResolvedCode = -2

    // WebViewClient.ERROR_CONNECT
    private val connectionRefusedCode = -6

    override fun report(errorCode: Int, description: String, url: String) {

        setErrorType(errorCode, url)

        logNetworkDetails()

        logUserInfoDetails()

        Timber.e(Exception("onReceivedError / URL : $url, [$errorCode] Web Page load error : $description"))
        Timber.d("onReceivedError: Code=$errorCode, URL=$url")
    }

    private fun setErrorType(errorCode: Int, url: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        if (errorCode == nameNotResolvedCode || errorCode == connectionRefusedCode) {
            if (isBlockedDomain(url)) {
                crashlytics.setCustomKey("Error Type", "Ad/Tracker Blocked / URL: $url")
            } else {
                crashlytics.setCustomKey("Error Type", "VPN/Firewall / URL: $url")
            }
        } else {
            crashlytics.setCustomKey("Error Type", "Other Connection Error / Code: $errorCode")
        }
    }

    private fun logNetworkDetails() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Each key gets the "network_" prefix. Only String, Boolean, Int and Long values are
        // written, and values of other types are skipped.
        networkCollector.getAttributes().forEach { (k, v) ->
            val key = k
            when (v) {
                is String -> crashlytics.setCustomKey("network_$key", v)
                is Boolean -> crashlytics.setCustomKey("network_$key", v)
                is Int -> crashlytics.setCustomKey("network_$key", v)
                is Long -> crashlytics.setCustomKey("network_$key", v)
            }
        }
    }

    private fun logUserInfoDetails() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Uses the same prefix and type filter as logNetworkDetails, so user and device keys
        // appear as "network_model", "network_user_id" and so on.
        userInfoDetailCollector.getDetails().forEach { (k, v) ->
            val key = k
            when (v) {
                is String -> crashlytics.setCustomKey("network_$key", v)
                is Boolean -> crashlytics.setCustomKey("network_$key", v)
                is Int -> crashlytics.setCustomKey("network_$key", v)
                is Long -> crashlytics.setCustomKey("network_$key", v)
            }
        }
    }

    private fun isBlockedDomain(url: String): Boolean {
        val blockedDomains = listOf(
            "doubleclick.net",
            "google-analytics.com",
            "googlesyndication.com",
            "googletagservices.com",
            "analytics.google.com",
            "googletagmanager.com",
            "adnxs.com",
            "kr.ad.ciao.com"
        )
        return blockedDomains.any { url.contains(it, ignoreCase = true) }
    }
}
