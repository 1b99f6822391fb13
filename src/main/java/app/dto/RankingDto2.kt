package app.dto

import app.model3.RankingEntity2
import com.google.gson.annotations.SerializedName

data class RankingDto2(
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: Int?
)
{
    /**
     * A null rank passes through unconverted.
     */
    fun toRankingEntity() = RankingEntity2(categoryCode, name, rank)
}
