/*
 * Gson model of a compatibility analysis response: a summary string plus lists of positive
 * factors, negative factors and usage tips.
 */
package compatibility

import com.google.gson.annotations.SerializedName

data class CompatibilityAnalysisDto(
    @SerializedName("summary") val summary: String,
    @SerializedName("positive_factors") val positiveFactors: List<String>,
    @SerializedName("negative_factors") val negativeFactors: List<String>,
    @SerializedName("usage_tips") val usageTips: List<String>,
)
