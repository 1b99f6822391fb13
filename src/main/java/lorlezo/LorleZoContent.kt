/*
 * Content wrapper: an isBlind flag plus a detail that may be null.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

data class LorleZoContent(
    @SerializedName("isBlind") val isBlind: Boolean,
    @SerializedName("detail") val detail: LorleZoContentDetail?
)
