/*
 * Models the outcome of a point request: a success flag, a message and an optional first-purchase
 * flag.
 */
package app.deal4

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class PointResult(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("isFirstPurchase")
    val isFirstPurchase: Boolean?,
) {
    companion object {
        fun parseJson(json: String): PointResult {
            val gson = GsonBuilder().create()
            // Each call builds a new default Gson. Malformed JSON throws, and a missing
            // isFirstPurchase key leaves that field null.
            val result = gson.fromJson(json, PointResult::class.java)
            return result
        }
    }
}
