/*
 * Holds one SDK log event as a name, a feature string, an optional campaign key and an optional
 * parameter map, and converts it to and from org.json objects. Feature supplies the three standard
 * feature texts, and Data.fromJSONObject rebuilds what toJSONObject writes.
 */
package cloud.shoplive.sdk

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
class ShopLiveLog {

    @Keep
    enum class Feature(val text: String) {
        CLICK("click"),
        SHOW("show"),
        ACTION("action")
    }

    @Keep
    data class Data(
        @JvmField val name: String,
        @JvmField val feature: String,
        @JvmField val campaignKey: String?,
        @JvmField val parameter: Map<String, Any?>?
    ) {

        /**
         * With the Android JSONObject, putting a null value removes the key, so a null campaignKey
         * or parameter is left out of the output. The parameter map is wrapped as a nested
         * JSONObject.
         */
        fun toJSONObject(): JSONObject {
            return JSONObject().apply {
                put("name", name)
                put("feature", feature)
                put("campaignKey", campaignKey)
                put("parameter", parameter?.let { JSONObject(it) })
            }
        }

        companion object {
            /**
             * Copies only the top-level keys with their raw values, so nested objects and arrays
             * stay as JSON types. A null input gives null rather than an empty map.
             */
            private fun toMap(jsonObject: JSONObject?): Map<String, Any?>? {
                if(jsonObject == null) return null
                val map = HashMap<String, Any>()
                for (key in jsonObject.keys()) {
                    map[key] = jsonObject.get(key)
                }
                return map
            }

            // Returns null when "name" or "feature" is missing; optional fields fall back to null.
            @JvmStatic
            fun fromJSONObject(jsonObject: JSONObject): Data? {
                return runCatching {
                    val name = jsonObject.getString("name")
                    val feature = jsonObject.getString("feature")
                    // getString throws when the key is missing, and the inner runCatching turns
                    // that into null. A missing optional field therefore does not make the outer
                    // parse fail.
                    val campaignKey = kotlin.runCatching { jsonObject.getString("campaignKey") }.getOrNull()
                    val parameter = toMap(kotlin.runCatching { jsonObject.getJSONObject("parameter") }.getOrNull())
                    Data(
                        name, feature, campaignKey, parameter
                    )
                }.getOrNull()
            }

        }
    }
}
