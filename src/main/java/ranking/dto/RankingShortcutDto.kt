/*
 * Holds one ranking shortcut parsed by Gson, mapping JSON keys onto differently named properties,
 * such as id to rankingId and shortcut_name to name.
 */
package ranking.dto

import com.google.gson.annotations.SerializedName

/**
 * imageUrl and rankingDetailId may be null; the mapper fills both in.
 */
data class RankingShortcutDto(
    @field:SerializedName("id")
    val rankingId: Int,
    @field:SerializedName("shortcut_name")
    val name: String,
    @field:SerializedName("theme_icon_url")
    val imageUrl: String?,
    @field:SerializedName("english_name")
    val englishName: String,
    @field:SerializedName("ranking_type")
    val rankingType: String,
    @field:SerializedName("default_ranking_detail_id")
    val rankingDetailId: Int?
) {
    /**
     * Prints Kotlin property names, not the JSON keys.
     */
    override fun toString(): String {
        return "RankingShortcutDto(rankingId=$rankingId, name=$name, imageUrl=$imageUrl, englishName=$englishName, rankingType=$rankingType, rankingDetailId=$rankingDetailId)"
    }
}
