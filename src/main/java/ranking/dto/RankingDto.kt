/*
 * Holds one ranking as Gson decodes it from the JSON keys named in each SerializedName, and
 * converts a list of them into RankingEntity objects. The conversion looks up the ranking type
 * string among the RankingEntity.RankingType values and copies the other fields in constructor
 * order, replacing a missing maxRank with 0.
 */
package ranking.dto

import app.ranking.RankingEntity
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, for example is_shortcut_displayed maps to
 * shortcutDisplayed and theme_icon_url to shortcutImageUrl, so the annotations, not the property
 * names, decide decoding.
 */
data class RankingDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("depth")
    val depth: Int,
    @SerializedName("max_rank")
    val maxRank: Int?,
    @SerializedName("ranking_type")
    val rankingType: String,
    @SerializedName("is_shortcut_displayed")
    val shortcutDisplayed: Boolean,
    @SerializedName("shortcut_ordered_num")
    val shortcutOrder: Int,
    @SerializedName("is_preview_displayed")
    val previewDisplayed: Boolean,
    @SerializedName("preview_ordered_num")
    val previewOrder: Int,
    @SerializedName("is_advertised")
    val isAdvertised: Boolean,
    @SerializedName("theme_icon_url")
    val shortcutImageUrl: String,
    @SerializedName("last_updated_at")
    val lastUpdated: String,
    @SerializedName("last_updated_at_description")
    val lastUpdatedDescription: String,
    @SerializedName("preview_ranking_id")
    val previewRankingId: Int,
    @SerializedName("theme_text")
    val themeTitle: String,
    @SerializedName("theme_point_text")
    val themeTitleKeyword: String?,
    @SerializedName("shortcut_name")
    val shortcutName: String?,
    @SerializedName("preview_name")
    val previewName: String?,
    @SerializedName("english_name")
    val englishName: String?,
    @SerializedName("preview_ranking_category_code")
    val previewRankingCategoryCode: String?,
    @SerializedName("default_ranking_id")
    val defaultRankingId: Int,
    @SerializedName("deep_link_url")
    val deepLinkUrl: String?
) {

    companion object {
        // Entries whose ranking type matches no known type are skipped.
        fun List<RankingDto>.mapToRankings(): List<RankingEntity> {
            // mapNotNull keeps input order and drops each element for which the lambda returns
            // null, so the result can be shorter than the input, and an empty list gives an empty
            // list.
            return mapNotNull {
                // The first RankingType whose typeName equals the string exactly, case included,
                // is used; when none matches, the lambda returns null for that element.
                val type = RankingEntity.RankingType.values().firstOrNull { entry -> entry.typeName == it.rankingType } ?: return@mapNotNull null
                // Arguments are positional, so their order must match the RankingEntity
                // constructor; a null maxRank is passed as 0.
                RankingEntity(
                    it.id,
                    it.name,
                    it.depth,
                    it.maxRank ?: 0,
                    type,
                    it.shortcutDisplayed,
                    it.shortcutOrder,
                    it.previewDisplayed,
                    it.previewOrder,
                    it.isAdvertised,
                    it.shortcutImageUrl,
                    it.lastUpdated,
                    it.lastUpdatedDescription,
                    it.previewRankingId,
                    it.themeTitle,
                    it.themeTitleKeyword,
                    it.shortcutName,
                    it.previewName,
                    it.englishName,
                    it.previewRankingCategoryCode,
                    it.defaultRankingId,
                    it.deepLinkUrl
                )
            }
        }
    }
}
