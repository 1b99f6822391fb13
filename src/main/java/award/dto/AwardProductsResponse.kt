/*
 * Parses an award list response into meta info plus products and combines both into one
 * AwardProductsEntity.
 */
package award.dto

import award4.AwardProductsEntity
import com.google.gson.annotations.SerializedName
import search.ProductResponse

data class AwardProductsResponse(
    @SerializedName("award_meta_info")
    val awardMetaInfoDto: AwardMetaInfoDto,
    @SerializedName("award_list")
    val awardList: List<ProductResponse>,
) {
    /**
     * The meta info goes through toEntity, and the products go through
     * ProductResponse.toSummaries.
     */
    fun toAwardProductList() = AwardProductsEntity(awardMetaInfoDto.toEntity(), ProductResponse.toSummaries(awardList))
}
