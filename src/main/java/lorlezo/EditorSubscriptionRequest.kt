/*
 * Request body that Gson serializes to one "subscribe" boolean.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

data class EditorSubscriptionRequest(
    @SerializedName("subscribe") val subscribe: Boolean
)
