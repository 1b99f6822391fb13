/*
 * Parses one category ranking entry from JSON and maps it to a RankingByCategoryEntity. The JSON
 * "preview_ranking_id" key becomes previewId. The entity gets non-null rank and attribute name,
 * while codes, names and IDs are copied as they are.
 */
package app.dto3

import app.goods.entity.RankingByCategoryEntity
import com.google.gson.annotations.SerializedName

data class RankingByCategoryDto(
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("root_category_name")
    val rootCategoryName: String,
    @SerializedName("attribute_name")
    val attributeName: String?,
    @SerializedName("ranking_id")
    val rankingId: Int,
    @SerializedName("preview_ranking_id")
    val previewId: Int
) {
    /**
     * The two nullable fields get defaults here. An entry with rank null and attribute_name null
     * yields rank 0 and attributeName "". An entry with rank 3 keeps 3.
     */
    fun toDomain(): RankingByCategoryEntity {
        return RankingByCategoryEntity(
            categoryCode = categoryCode,
            categoryName = categoryName,
            rootCategoryName = rootCategoryName,
            attributeName = attributeName ?: "",
            rankingId = rankingId,
            previewId = previewId,
            rank = rank ?: 0
        )
    }
}
