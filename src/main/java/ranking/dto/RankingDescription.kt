/*
 * Holds the descriptive texts for a ranking, as read from JSON by Gson.
 */
package ranking.dto

import com.google.gson.annotations.SerializedName

/**
 * Each serialized name equals its property name, and referenceDate stays a plain String with no
 * date parsing.
 */
data class RankingDescription(
    @SerializedName("ruleTitle")
    val ruleTitle: String,
    @SerializedName("rulePath")
    val rulePath: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("referenceDate")
    val referenceDate: String,
    @SerializedName("rankingTitle")
    val rankingTitle: String
)
