/*
 * Gson model of a compatibility score, where score is nullable and ogImageUrl is not.
 */
package compatibility

import com.google.gson.annotations.SerializedName

data class CompatibilityScoreDto(
    @SerializedName("score") val score: Int?,
    @SerializedName("og_image_url") val ogImageUrl: String,
)
