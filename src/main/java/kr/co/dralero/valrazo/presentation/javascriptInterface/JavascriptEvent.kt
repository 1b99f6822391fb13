package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.JavascriptInterface
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.JsonObject
import kr.co.dralero.valrazo.presentation.log.EventTracker
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

@Deprecated(message = "Use JavascriptEvent2 instead")
interface JavascriptEvent : ActivityProvider {

    @JavascriptInterface
    fun sendAppsflyerEvent(result: String) {
        // Both entry points hop to the UI thread because WebView calls them on a background
        // thread.
        getActivity().runOnUiThread { logAppsflyerEvent(result) }
    }

    @JavascriptInterface
    fun sendEvent(result: String) {
        getActivity().runOnUiThread { logEvent(result) }
    }

    private fun logAppsflyerEvent(result: String) {
        // Events arriving after the Activity starts finishing are dropped.
        if (getActivity().isFinishing.not()) {
            try {
                val appsflyerEvent = Gson().fromJson(result, JavascriptEvent2.AppsFlyerEvent::class.java)
                AppsFlyerLib.getInstance().logEvent(getActivity(), appsflyerEvent.eventLabel, appsflyerEvent.payload)
            } catch (e: UnsupportedOperationException) {
                Timber.e(e)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }

    private fun logEvent(result: String) {
        if (getActivity().isFinishing.not()) {
            try {
                val jsonObject = Gson().fromJson(result, JsonObject::class.java)
                // EventTracker.toBundle takes an org.json JSONObject, so the Gson object is
                // re-parsed from its text; that constructor can throw JSONException.
                val bundle = EventTracker.toBundle(JSONObject(jsonObject.toString()))
                EventTracker.logEvent(getActivity(), bundle)
            } catch (e: UnsupportedOperationException) {
                Timber.e(e)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }
}
