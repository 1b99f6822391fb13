/*
 * Turns an AdItem and an event name into a JSON record and forwards it to FirehoseLogger. Each
 * public track method drops the call when the context is null and passes a fixed event name to
 * logEvent. logEvent drops a null item, puts the item's fields and the current session id over its
 * extra data, and writes a debug log. trackProductEvent first adds the product id to the item's
 * data, which changes the caller's AdItem.
 */
package ad.tracking

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import kr.co.dralero.valrazo.presentation.log.EventData
import kr.co.dralero.valrazo.presentation.log.FirehoseLogger
import kr.co.dralero.valrazo.presentation.log.SessionManager
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

object AdEventLogger {

    fun trackClick(context: Context?, adItem: AdItem?, userIndex: String?) {
        if (context != null) {
            logEvent(context, adItem, "click", userIndex)
        }
    }

    private fun logEvent(context: Context, adItem: AdItem?, event: String?, userIndex: String?) {
        if (adItem == null) {
            return
        }
        // The entry-point key is looked up before the payload is built, so it is fetched even for
        // items that end up not being sent.
        val entryPointKey = EntryPointAccessors.fromApplication(context, AdEventStream::class.java).getKey()
        val json = if (adItem.data == null) {
            JSONObject()
        } else {
            JSONObject(adItem.data)
        }
        try {
            // A null userIndex leaves "user_index" absent, because org.json's put with a null
            // value removes the key.
            json.put("user_index", userIndex)
            json.put("event", event)
            json.put("ad_purchase_index", adItem.adPurchaseIndex)
            json.put("name", adItem.name)
            if (adItem.subName == null) {
                json.put("sub_name", "")
            } else {
                json.put("sub_name", adItem.subName)
            }
            json.put("position", adItem.position)
            json.put("session_id", SessionManager.getInstance(context).currentSessionId())
            Timber.d("AdEventLog: $json")
            // Only items with a positive purchase index reach Firehose; an item left at the
            // default index 0 is logged to Timber and nothing more.
            if (adItem.adPurchaseIndex > 0) {
                FirehoseLogger.getInstance(context).record(json, entryPointKey)
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    fun trackProductEvent(
        context: Context?,
        adItem: AdItem?,
        event: String,
        encryptedProductId: String,
        userIndex: String?
    ) {
        if (context == null) {
            return
        }
        if (adItem == null) {
            return
        }
        if (adItem.data == null) {
            adItem.data = EventData()
        }
        // The product id is added only when the key is missing, so a later call with a different
        // encryptedProductId still sends the first id.
        if (!adItem.data!!.containsKey("encrypted_product_index")) {
            adItem.data!!.addParam("encrypted_product_index", encryptedProductId)
        }
        logEvent(context, adItem, event, userIndex)
    }

    fun trackImpression(context: Context?, adItem: AdItem?, userIndex: String?) {
        if (context != null) {
            logEvent(context, adItem, "impression", userIndex)
        }
    }

    fun trackVideoPause(context: Context?, adItem: AdItem?, userIndex: String?) {
        if (context != null) {
            logEvent(context, adItem, "video_pause", userIndex)
        }
    }

    fun trackVideoPlay(context: Context?, adItem: AdItem?, userIndex: String?) {
        if (context != null) {
            logEvent(context, adItem, "video_play", userIndex)
        }
    }

    fun trackVideoStop(context: Context?, adItem: AdItem?, userIndex: String?) {
        if (context != null) {
            logEvent(context, adItem, "video_stop", userIndex)
        }
    }
}
