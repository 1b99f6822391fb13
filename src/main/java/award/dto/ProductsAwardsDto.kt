package award.dto

import award4.ProductsAwardsEntity
import com.google.gson.annotations.SerializedName

data class ProductsAwardsDto(
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("award_id")
    val awardId: Int,
    @SerializedName("leaf_award_id")
    val leafAwardId: Int?,
    @SerializedName("award_full_name")
    val awardFullName: String,
    @SerializedName("category_desc")
    val categoryDesc: String,
    @SerializedName("category_full_name")
    val categoryFullName: String?,
    @SerializedName("is_legacy")
    val isLegacy: Boolean,
) {
    /**
     * Named arguments keep this mapping correct even if the constructor's parameter order changes;
     * a null leafAwardId or categoryFullName is passed through as null.
     */
    fun toDomain() = ProductsAwardsEntity(
        productId = productId,
        awardId = awardId,
        leafAwardId = leafAwardId,
        awardFullName = awardFullName,
        categoryDesc = categoryDesc,
        categoryFullName = categoryFullName,
        isLegacy = isLegacy,
    )
}
