/*
 * Lets page JavaScript log analytics events. Each bridge method posts its work to the UI thread
 * and skips it if the activity is finishing. It then parses the JSON text and sends it either to
 * AppsFlyer as a named event with its data, or to EventTracker.logBundleEvent as a Bundle. Parse
 * and conversion errors are logged and the event is dropped.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.JavascriptInterface
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kr.co.dralero.valrazo.presentation.log.EventTracker
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

@Deprecated(message = "Use JavascriptEvent2 instead")
interface JavascriptEvent : ActivityProvider {

    @JavascriptInterface
    fun sendAppsflyerEvent(result: String) {
        // Bridge calls arrive off the UI thread, so logging is posted to it.
        activity.runOnUiThread { logAppsflyerEvent(result) }
    }

    @JavascriptInterface
    fun sendEvent(result: String) {
        activity.runOnUiThread { logEvent(result) }
    }

    private fun logAppsflyerEvent(result: String) {
        if (activity.isFinishing.not()) {
            try {
                // The JSON is read into JavascriptEvent2.AppsFlyer, whose eventName and data are
                // passed to AppsFlyer together with the activity.
                val appsflyerEvent = Gson().fromJson(result, JavascriptEvent2.AppsFlyer::class.java)
                AppsFlyerLib.getInstance().logEvent(activity, appsflyerEvent.eventName, appsflyerEvent.data)
            } catch (e: JsonParseException) {
                Timber.e(e)
            } catch (e: UnsupportedOperationException) {
                Timber.e(e)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }

    private fun logEvent(result: String) {
        if (activity.isFinishing.not()) {
            try {
                // A null parse result ends the call without logging an event.
                val jsonObject = Gson().fromJson(result, JsonObject::class.java) ?: return
                // toBundle is an extension defined in EventTracker and is reachable only inside
                // with(EventTracker), so the Gson object is turned back into text and reparsed as
                // an org.json JSONObject.
                val bundle = with(EventTracker) { JSONObject(jsonObject.toString()).toBundle() }
                EventTracker.logBundleEvent(activity, bundle)
            } catch (e: JsonParseException) {
                Timber.e(e)
            } catch (e: UnsupportedOperationException) {
                Timber.e(e)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }
}
