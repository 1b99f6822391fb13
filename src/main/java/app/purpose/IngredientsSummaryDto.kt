/*
 * Mirrors an ingredient summary JSON object: overall counts plus four lists of GroupDto tallies.
 * Only subProductId is nullable.
 */
package app.purpose

import com.google.gson.annotations.SerializedName

data class IngredientsSummaryDto(
    @SerializedName("sub_product_id") val subProductId: Int?,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("twenty_count") val twentyCount: Int,
    @SerializedName("allergy_count") val allergyCount: Int,
    @SerializedName("user_favorite_count") val userFavoriteCounts: List<GroupDto>,
    @SerializedName("ewg_count") val ewgCounts: List<GroupDto>,
    @SerializedName("purpose_group_count") val purposeCounts: List<GroupDto>,
    @SerializedName("skin_type_recommend_count") val skinTypeCounts: List<GroupDto>
) {
    /**
     * One tally row, pairing a code and name with its count; all four grouping lists use this
     * shape.
     */
    data class GroupDto(
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("count") val count: Int
    )
}
