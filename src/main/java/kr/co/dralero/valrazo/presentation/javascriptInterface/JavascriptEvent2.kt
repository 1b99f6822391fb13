/*
 * Forwards analytics and configuration requests from WebView JavaScript to native trackers: ad
 * events to FirehoseLogger, custom events to EventTracker, attribution events to AppsFlyer, named
 * events to Braze through brazeTracker, and config lookups to MyFirebase. Each method takes one
 * JSON string. sendAdEvent, sendAppsflyerEvent and sendEvent parse and record inside a coroutine
 * launched on the inherited coroutineScope, while sendBrazeLog and getRemoteConfig run directly on
 * the bridge thread. Only getRemoteConfig answers the page, through successWithParameters.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.JavascriptInterface
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import ad.tracking.AdEventStream
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.FirehoseLogger
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject
import kotlin.collections.mapOf

/**
 * Base event handler for WebView JavaScript interface
 * Handles event tracking, logging, and remote configuration
 */
interface JavascriptEvent2 : JavascriptCallback {

    /**
     * Supplied by the implementer and used only by sendBrazeLog.
     */
    val brazeTracker: BrazeEventTracker

    /**
     * Gson target for sendAppsflyerEvent; values inside data use Gson's default untyped mapping,
     * so JSON numbers arrive as Double.
     */
    data class AppsFlyer(
        @SerializedName("eventName") val eventName: String,
        @SerializedName("data") val data: Map<String, Any>
    )

    /**
     * Both fields are nullable, so a payload missing either one still parses; properties is passed
     * to the tracker as a raw string.
     */
    data class BrazeLog(
        @SerializedName("eventName") val eventName: String?,
        @SerializedName("properties") val properties: String?
    )

    /**
     * Records advertising events
     */
    @JavascriptInterface
    fun sendAdEvent(result: String) {
        /**
         * Runs in coroutineScope, so the bridge call returns at once; only
         * UnsupportedOperationException, JSONException and JsonSyntaxException are caught.
         */
        coroutineScope.launch {
            try {
                // Gson's tree is serialised and reparsed as an org.json JSONObject, which is the
                // type passed to record.
                val payload = JSONObject(
                    Gson()
                        .fromJson(result, JsonObject::class.java)
                        .toString()
                )

                // Every ad event is recorded to the ad event stream (AdEventStream).
                val questionType = EntryPointAccessors
                    .fromApplication(context, AdEventStream::class.java)

                // The key from the AdEventStream entry point is passed with the payload to record.
                FirehoseLogger
                    .getInstance(context)
                    .record(payload, questionType.getKey())
            } catch (ignored: UnsupportedOperationException) {
                Timber.e(ignored)
            } catch (ignored: JsonSyntaxException) {
                Timber.e(ignored)
            } catch (ignored: JSONException) {
                Timber.e(ignored)
            }
        }
    }

    /**
     * Records AppsFlyer analytics events
     */
    @JavascriptInterface
    fun sendAppsflyerEvent(result: String) {
        coroutineScope.launch {
            try {
                val event = Gson().fromJson(result, AppsFlyer::class.java)
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    event.eventName,
                    event.data
                )
            } catch (ignored: JsonSyntaxException) {
                Timber.e(ignored)
            }
        }
    }

    /**
     * Records Braze analytics events
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun sendBrazeLog(result: String) {
        val brazeLog = try {
            Gson().fromJson(result, BrazeLog::class.java)
        } catch (ignored: JsonSyntaxException) {
            null
        }

        // A failed parse, a null eventName or a blank eventName such as "  " skips tracking
        // entirely.
        brazeLog?.eventName
            ?.takeIf { it.isNotBlank() }
            ?.let { eventLabel ->
                brazeTracker.trackCustomEvent(context, eventLabel, brazeLog.properties)
            }
    }

    /**
     * Tracks custom analytics events
     */
    @JavascriptInterface
    fun sendEvent(result: String) {
        coroutineScope.launch {
            try {
                val payload = JSONObject(
                    Gson()
                        .fromJson(result, JsonObject::class.java)
                        .toString()
                )
                // toBundle is an extension declared inside EventTracker, so with(EventTracker)
                // brings it into scope.
                val bundle = with(EventTracker) { payload.toBundle() }

                EventTracker
                    .logBundleEvent(context, bundle)
            } catch (ignored: UnsupportedOperationException) {
                Timber.e(ignored)
            } catch (ignored: JsonSyntaxException) {
                Timber.e(ignored)
            } catch (ignored: JSONException) {
                Timber.e(ignored)
            }
        }
    }

    /**
     * Retrieves remote configuration values
     */
    @JavascriptInterface
    fun getRemoteConfig(result: String) {
        val config = try {
            Gson().fromJson(result, JsonObject::class.java)
        } catch (ignored: JsonSyntaxException) {
            null
        }
        // Invalid JSON or a missing key field leaves key null, and then no reply is sent to the
        // page.
        val key = config?.get(KEY)?.asString

        key?.let {
            val value = MyFirebase.showRecommendShoppingSuggestion3(it)
            // The reply carries the original request string and pairs the key with its lookup; for
            // example, {"key":"foo"} yields key=foo plus the value MyFirebase returns for foo.
            successWithParameters(result, mapOf(KEY to it, "value" to value))
        }
    }

    companion object {
        /**
         * JSON field read by getRemoteConfig, also used as a field name in its reply.
         */
        const val KEY = "key"
    }
}
