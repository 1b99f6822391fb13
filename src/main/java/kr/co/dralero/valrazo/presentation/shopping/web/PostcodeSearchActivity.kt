/*
 * Hosts a web page at "/delivery" for picking a delivery address and returns the chosen zip code
 * and address to the caller as an activity result. The page reports its choice by navigating to a
 * URL whose host is setAddress, with the selection as JSON in the address query parameter. The URL
 * listener parses that JSON, sets the result and finishes. Closing through the toolbar finishes
 * with no result set.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.gson.JsonParser
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.EventDetailIntentFactory

@dagger.hilt.android.AndroidEntryPoint
class PostcodeSearchActivity : Hilt_PostcodeSearchActivity() {

    /**
     * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a second
     * one.
     */
    class IntentBuilder @javax.inject.Inject constructor() : EventDetailIntentFactory {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, PostcodeSearchActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }
    }

    companion object {
        /**
         * Result-intent keys under which the caller reads the zip code and the address text.
         */
        const val EXTRA_RECIPIENT_ZIPCODE = "recipientZipcode"
        const val EXTRA_RECIPIENT_ADDRESS = "recipientAddress"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 닫기 버튼 추가
        toolbarWrapper.addActionButton(CustomToolbarWrapper.ToolbarButton.CLOSE) {
            // No setResult runs before this finish, so the caller gets RESULT_CANCELED.
            EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK, androidx.core.os.bundleOf("ui_name" to "close_btn"))
            finish()
        }

        loadUrl("/delivery", null)

        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            override fun onUrlIntercepted(urlString: String) {
                val url = Uri.parse(urlString)
                // Only the setAddress host is acted on; every other intercepted URL is ignored.
                if ("setAddress".equals(url.host)) {
                    val address = url.getQueryParameter("address")
                    // Expects a JSON object whose contents object holds zonecode, address_type,
                    // and either address_street or address.
                    val addressObject = JsonParser().parse(address).asJsonObject
                    val contents = addressObject.get("contents").asJsonObject
                    val zipcode = contents.get("zonecode").asString
                    val addressType = contents.get("address_type").asString
                    // An address_type of "R" returns address_street and "J" returns address. Any
                    // other type returns an empty address while the zip code is still returned.
                    val addressResult = when(addressType) {
                        "R" -> contents.get("address_street").asString
                        "J" -> contents.get("address").asString
                        else -> ""
                    }
                    // The extras go onto the activity's own launch intent, so the result also
                    // carries whatever extras it was started with.
                    intent.putExtra(EXTRA_RECIPIENT_ZIPCODE, zipcode)
                    intent.putExtra(EXTRA_RECIPIENT_ADDRESS, addressResult)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

            // Both hooks decline every URL, so onUrlIntercepted is the only hook that acts here.
            override fun shouldInterceptPath(url: String): Boolean {
                return false
            }

            override fun shouldInterceptUrl(url: String): Boolean {
                return false
            }

        })
    }
}
