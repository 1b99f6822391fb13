/*
 * Describes the JSON shape of a curator's selection for Gson: a required profile block and an
 * optional list of group-sale goods, each nested class matching one JSON object by the keys in its
 * SerializedName annotations. No conversion happens here, so callers read the fields directly.
 */
package app.dto3

import app.deal4.OrderableGoodsStatDto
import app.deal4.PromotionStampDto
import com.google.gson.annotations.SerializedName

/**
 * groupSaleGoodsList is nullable, so callers must handle a response without the list separately
 * from an empty list.
 */
data class CuratorSelectionDto(
    @SerializedName("curator_profile")
    val curatorProfile: CuratorProfileDto,
    @SerializedName("group_sale_goods_list")
    val groupSaleGoodsList: List<GroupSaleGoodsDto>?,
) {
    /**
     * The profile block is declared non-null on the parent.
     */
    data class CuratorProfileDto(
        @SerializedName("curator_id")
        val curatorId: Int,
        @SerializedName("home_name")
        val homeName: String,
        @SerializedName("profile_image_url")
        val profileImageUrl: String,
    )

    /**
     * One goods entry; stamp, orderable_goods_stat and affiliate_link_url are its only nullable
     * fields, while affiliate_link_code is declared non-null.
     */
    data class GroupSaleGoodsDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("stamp")
        val promotionStamp: PromotionStampDto?,
        @SerializedName("name")
        val name: String,
        @SerializedName("brand_name")
        val brandName: String,
        @SerializedName("discount_rate")
        val discountRate: Int,
        @SerializedName("discount_price")
        val discountPrice: Int,
        @SerializedName("original_price")
        val originalPrice: Int,
        @SerializedName("badges")
        val badges: List<String>,
        @SerializedName("is_soldout")
        val isSoldout: Boolean,
        @SerializedName("avg_ratings")
        val avgRatings: Double,
        @SerializedName("review_count")
        val reviewCount: Int,
        @SerializedName("sale_goods_type")
        val goodsTypeDto: SaleGoodsType,
        @SerializedName("orderable_goods_stat")
        val orderableGoodsStat: OrderableGoodsStatDto?,
        @SerializedName("affiliate_link_url")
        val affiliateLinkUrl: String?,
        @SerializedName("affiliate_link_code")
        val affiliateLinkCode: String,
    )
}
