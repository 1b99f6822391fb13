/*
 * Holds one brand as read from JSON by Gson and converts it into the ranking detail entity's Brand
 * type, copying every field unchanged.
 */
package ranking.dto

import app.ranking.RankingDetailEntity
import com.google.gson.annotations.SerializedName

data class RankingBrandDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("image_url") val imageUrl: String
) {
    /**
     * RankingDetailDto.toRankingItem calls this for every item, since brand is the one part it
     * never skips.
     */
    fun toBrand(): RankingDetailEntity.Brand =
        RankingDetailEntity.Brand(
            id = id,
            name = name,
            alias = alias,
            fullName = fullName,
            imageUrl = imageUrl
        )
}
