/*
 * Gson model for a single "is_scrap" boolean in JSON.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

data class SyroVoIsScrapDto(
    @SerializedName("is_scrap") val isScrap: Boolean
)
