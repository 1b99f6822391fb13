/*
 * Reads a ranking response, one meta block and a list of detail items, from JSON and maps them
 * into entities. The outer class has no conversion of its own. Callers turn meta into an entity
 * with toRankingUpdateInfo and turn each detail into an item with toRankingItem.
 */
package ranking.dto

import app.ranking.RankingDetailEntity
import app.ranking.RankingMetaEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson fills details in the same order as the JSON array, so list position follows the response.
 */
data class RankingDetailsDto(
    @SerializedName("meta") val meta: RankingMetaDto,
    @SerializedName("details") val details: List<RankingDetailDto>,
) {

    /**
     * Only the two update fields reach RankingMetaEntity, while ageGroupLabel is read here but not
     * passed on.
     */
    data class RankingMetaDto(
        @SerializedName("last_updated_at") val lastUpdatedAt: String,
        @SerializedName("last_updated_at_description") val lastUpdatedAtDescription: String,
        @SerializedName("age_group_label") val ageGroupLabel: String? = null,
    ) {
        fun toRankingUpdateInfo(): RankingMetaEntity = RankingMetaEntity(
            lastUpdatedAt = lastUpdatedAt,
            lastUpdatedAtDescription = lastUpdatedAtDescription,
        )
    }

    /**
     * One ranked entry, whose rankDelta and isRankNew are copied into the entity unchanged.
     */
    data class RankingDetailDto(
        @SerializedName("product") val product: RankingProductDto?,
        @SerializedName("brand") val brand: RankingBrandDto,
        @SerializedName("goods") val goods: RankingGoodsDto?,
        @SerializedName("rank_delta") val rankDelta: Int,
        @SerializedName("is_rank_new") val isRankNew: Boolean,
    ) {
        /**
         * product and goods may be absent and become null, while brand is always mapped. A plain
         * ranking item is never an ad.
         */
        fun toRankingItem(): RankingDetailEntity =
            RankingDetailEntity(
                product = product?.toEntity(),
                brand = brand.toBrand(),
                goods = goods?.toModel(),
                rankDelta = rankDelta,
                isRankNew = isRankNew,
                isAdProduct = false,
                adPurchaseId = 0
            )
    }
}
