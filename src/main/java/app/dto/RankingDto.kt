package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Rank is a String here but Int? in CategoryRankDto; the keys mix naming styles.
 */
data class RankingDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("ranking_id")
    val rankingId: Int,
    @SerializedName("preview_ranking_id")
    val previewId: Int
)
