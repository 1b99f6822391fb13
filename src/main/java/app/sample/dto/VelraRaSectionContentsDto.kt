/*
 * These types describe the Gson shape of a section's contents: a cover thumbnail, content image
 * URLs, one sample goods entry and a list of sale goods. The nested types describe goods, brands,
 * summaries and covers, and each SerializedName maps a JSON key to its property.
 */
package app.sample.dto

import app.deal4.PromotionStampDto
import com.google.gson.annotations.SerializedName

data class VelraRaSectionContentsDto(
    @SerializedName("cover_thumbnail")
    val coverThumbnail: CoverThumbnailDto,
    @SerializedName("contents_image_urls")
    val contentsImages: List<String>,
    @SerializedName("sample")
    val sampleGoods: GoodsDto,
    @SerializedName("sale_goods_list")
    val goodsList: List<GoodsDto>
) {
    data class BrandDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("image_url")
        val imageUrl: String
    )

    data class CoverThumbnailDto(
            @SerializedName("title")
            val title: String,
            @SerializedName("cover_url")
            val thumbnailUrl: String,
            @SerializedName("cover_type")
            val thumbnailType: ThumbnailType,
            @SerializedName("keywords")
            val keywords: List<String>
    )

    /**
     * Only id, name and image_url are non-null. The other fields may be absent from the JSON. The
     * discount_price key fills price, and primal_badges fills primaryBadges.
     */
    data class GoodsDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("image_url")
        val image_url: String,
        @SerializedName("stamp")
        val stamp: PromotionStampDto?,
        @SerializedName("is_soldout")
        val isSoldOut: Boolean?,
        @SerializedName("avg_ratings")
        val averageRating: Float?,
        @SerializedName("review_count")
        val reviewCount: Int?,
        @SerializedName("primal_badges")
        val primaryBadges: List<String>?,
        @SerializedName("secondary_badges")
        val secondaryBadges: List<String>?,
        @SerializedName("discount_rate")
        val discountRate: Int?,
        @SerializedName("discount_price")
        val price: Int?
    )

    /**
     * A summary links a sale goods id to an optional brand.
     */
    data class SummaryDto(
            @SerializedName("sale_goods_id")
            val goodsId: Int,
            @SerializedName("brand")
            val brand: BrandDto?
    )

    /**
     * Gson reads the cover_type codes through the SerializedName on each constant, so CVIMG
     * becomes IMAGE. Gson turns an unlisted code into null.
     */
    enum class ThumbnailType {
        @SerializedName("CVIMG")
        IMAGE,

        @SerializedName("CVMED")
        VIDEO
    }
}
