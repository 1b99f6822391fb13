/*
 * Holds a Gson-mapped ranking row for popular products, which toEntity converts field by field
 * into the domain entity.
 */
package ranking

import app.goods.entity.RankingByPopularProductEntity
import com.google.gson.annotations.SerializedName

data class RankingByPopularProductDto (
        @SerializedName("category_name")
        val categoryName : String,
        @SerializedName("attribute_name")
        val attributeName : String?,
        @SerializedName("preview_ranking_id")
        val previewId : Int,
        @SerializedName("ranking_id")
        val rankingId: Int
) {
    /**
     * Fields are passed by position, so previewId becomes the entity's third argument.
     */
    fun toEntity() = RankingByPopularProductEntity(categoryName,
            attributeName,previewId,rankingId)
}
