/*
 * Sends analytics events to a pluggable EventLogger and, for completed commerce payments, also
 * reports a purchase to AppsFlyer. Events can arrive by name, by LogEvent type, as a Bundle that
 * carries its own "event_name", or as a URL whose "event" query parameter holds JSON, which is
 * turned into a Bundle with nested Bundle arrays. setLogger must be called first: until then every
 * event is dropped with a warning.
 */
package kr.co.dralero.valrazo.presentation.log

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

import timber.log.Timber

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object EventTracker {

    private const val TAG = "EventTracker"

    /**
     * Null until setLogger is called; both logEvent overloads then return early, so the AppsFlyer
     * purchase step is skipped as well.
     */
    private var logger: EventLogger? = null

    @JvmStatic
    fun logEvent(context: Context, eventName: String, data: Bundle? = null) {
        if (logger == null) {
            Timber.tag(TAG).w("event logger is null.")
            return
        }

        Timber.tag(TAG).d("EventName : $eventName, Data : $data")
        logger?.logByName(eventName, data)

        // Any non-null data goes through this call; logPurchaseToAppsFlyer itself filters for the
        // checkout location and action.
        if (data != null) logPurchaseToAppsFlyer(context, data)
    }

    @JvmStatic
    fun logEvent(context: Context, event: EventLogger.LogEvent, data: Bundle? = null) {
        if (logger == null) {
            Timber.tag(TAG).w("event logger is null.")
            return
        }

        Timber.tag(TAG).d("Event : $event, Data : $data")
        logger?.logByType(event, data)

        if (data != null) logPurchaseToAppsFlyer(context, data)
    }

    private fun logPurchaseToAppsFlyer(context: Context, data: Bundle) {
        // Both keys must be present strings, otherwise nothing is sent to AppsFlyer.
        val location = data.getString("location") ?: return
        val action = data.getString("action") ?: return

        if ("commerce_order_complete" == location &&
            "pay_complete" == action
        ) {
            // Read untyped, so whatever numeric type the Bundle holds (an Int or Long from JSON,
            // for example) is passed on as revenue; a missing key gives 0.
            val sumPrice = data.get("sum_price") ?: 0
            val sumQuantity = data.getInt("sum_quantity", 0)

            // Items are expected to be Bundles, as built by toBundleArray; items with item_id 3
            // and 7 give "3,7", and no items array gives "".
            val contentIds = data.getParcelableArray("items")
                ?.joinToString(",", transform = { it.getItemId() })
                ?: ""

            val contentType = "product"

            val afPurchaseEventValues = HashMap<String, Any>()
            afPurchaseEventValues[AFInAppEventParameterName.CONTENT_ID] = contentIds
            afPurchaseEventValues[AFInAppEventParameterName.CONTENT] = contentIds
            afPurchaseEventValues[AFInAppEventParameterName.CONTENT_TYPE] = contentType
            afPurchaseEventValues[AFInAppEventParameterName.REVENUE] = sumPrice
            afPurchaseEventValues[AFInAppEventParameterName.QUANTITY] = sumQuantity
            afPurchaseEventValues[AFInAppEventParameterName.CURRENCY] = "KRW"
            AppsFlyerLib.getInstance().logEvent(
                context,
                AFInAppEventType.PURCHASE,
                afPurchaseEventValues
            )
        }
    }

    fun logBundleEvent(context: Context, eventInfo: Bundle) {
        // A missing key yields "", which skips logging; the key is removed so it is not sent again
        // as event data.
        val eventType =
            eventInfo.getString("event_name", "")!!
        if (eventType.isNotEmpty()) {
            eventInfo.remove("event_name")
            logEvent(context, eventType, eventInfo)
        }
    }

    fun logUrlEvent(context: Context, encodedURLString: String) {
        try {
            // A non-hierarchical URI makes getQueryParameter throw UnsupportedOperationException,
            // and bad JSON throws JSONException; both are caught below and only logged.
            val eventData = Uri.parse(encodedURLString).getQueryParameter("event")

            eventData?.let {
                val jsonObject = JSONObject(it)
                val eventInfo = jsonObject.toBundle()
                logBundleEvent(context, eventInfo)
            }
        } catch (e: UnsupportedOperationException) {
            Timber.e(e)
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    fun JSONObject.toBundle(): Bundle {
        val bundle = Bundle()
        val keys = keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // org.json gives Int or Long for integers and Double for decimals; booleans and nested
            // objects fall to the else branch as strings, so true is stored as "true".
            val value = get(key)

            when (value) {
                is Int -> bundle.putInt(key, value)
                is String -> bundle.putString(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is JSONArray -> bundle.putParcelableArray(key, value.toBundleArray())
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    private fun JSONArray.toBundleArray(): Array<Bundle> {
        val jsonArray = this
        val bundleArray = mutableListOf<Bundle>()
        for (i in 0 until jsonArray.length()) {
            // Every element must be a JSON object, because getJSONObject throws JSONException
            // otherwise, which aborts the whole URL event.
            bundleArray.add(jsonArray.getJSONObject(i).toBundle())
        }
        return bundleArray.toTypedArray()
    }

    /**
     * Logs a screen view event.
     *
     * @param context A [Context] to compute [Context.getClass] in case of the null value of screenName.
     * @param screenName A string representing the screen name.
     * @param bundle A [Bundle] containing optional extra data of the fired event.
     *
     */
    fun logScreenView(context: Context, screenName: String?, bundle: Bundle?) {
        if (screenName == null) {
            Timber.tag(TAG).d("The screen name of ${context.javaClass.simpleName} is null. Must not send the screen_view event.")
        } else { // If a screen name exists:
            if (bundle == null) {
                logEvent(context, EventLogger.LogEvent.SCREEN_VIEW, Bundle().apply {
                    putString("screen_name", screenName)
                })
            } else {
                // The caller's Bundle is modified in place, and any existing screen_name is
                // overwritten.
                bundle.putString("screen_name", screenName)
                logEvent(context, EventLogger.LogEvent.SCREEN_VIEW, bundle)
            }
        }
    }

    fun setLogger(logger: EventLogger?) {
        this.logger = logger
    }

    private fun Parcelable.getItemId(): CharSequence {
        // Throws ClassCastException for any Parcelable that is not a Bundle; a missing item_id
        // becomes "0".
        val bundle = this as Bundle
        return bundle.getInt("item_id")
            .toString()
    }
}
