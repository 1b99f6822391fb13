/*
 * Describes a product entry in a search response as read by Gson, and converts it into the
 * ProductCardEntity that the app uses. The JSON keys mix camelCase and snake_case. toDto builds
 * one entity from one response. The companion's toDtoList applies toDto to every element of a
 * list, keeping the order, so an empty list yields an empty list.
 */
package search

import app.product.ProductCardEntity
import app.review.ProductRalreVel
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import kotlin.ReplaceWith

@Deprecated(
    "네트워크 응답 필드를 camel case 에서 snake case 로 변경해야 함에 따라 deprecate 됐다.",
    replaceWith = ReplaceWith("ProductResponse")
)
/**
 * productId is read from "product_id" or from "id", and brandName from "brandName" or
 * "brand_name". Whichever key is present in the JSON fills the field.
 */
data class LegacyProductResponse(
    @SerializedName(
        value = "product_id",
        alternate = ["id"]
    )
    val productId: Int,

    @SerializedName("encryptedProductId")
    val encryptedProductId: String,

    @SerializedName("productName")
    val name: String,

    @SerializedName(
        value = "brandName",
        alternate = ["brand_name"]
    )
    val brandName: String? = null,

    @SerializedName("brand")
    val brand: String? = null,

    @SerializedName("reviewCount")
    val reviewCount: Int = 0,

    @SerializedName("avgRatings")
    val avgRatings: Double = 0.0,

    @SerializedName("adPurchaseIndex")
    val adPurchaseIndex: Int = 0,

    @SerializedName("rank")
    val rank: Int = 0,

    @SerializedName("rankDelta")
    val rankDelta: Int = 0,

    @SerializedName("rankDeltaNew")
    val rankDeltaNew: Boolean = false,

    @SerializedName("buyInfo")
    val buyInfo: String? = null,

    @SerializedName("product_capacity")
    val productCapacity: String?,

    @SerializedName("goods_capacity")
    val goodsCapacity: String?,

    @SerializedName("product_price")
    val productPrice: Int?,

    @SerializedName("goods_price")
    val goodsPrice: Int?,

    @SerializedName("discount_rate")
    val discountRate: Int?,

    @SerializedName("product_review_topics")
    val productReviewTopics: List<ProductRalreVel>?,

    @SerializedName("obsolete")
    val obsolete: Boolean = false,

    @SerializedName("sale")
    val sale: Boolean = false,

    @SerializedName("awardTitle")
    val awardTitle: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("outLinkUrl")
    val outLinkUrl: String? = null,

    @SerializedName("goods")
    val goods: List<SearchResultProductDto.GoodsDto>
) {
    // Most fields are copied across unchanged. Capacity and price are both chosen by whether
    // goodsPrice is null. Review topics are converted one by one with ProductRalreVel::toEntity,
    // and a null topic list stays null.
    fun toDto(): ProductCardEntity = ProductCardEntity(
        productId = productId,
        encryptedProductId = encryptedProductId,
        name = name,
        brandName = brandName,
        brand = brand,
        reviewCount = reviewCount,
        avgRatings = avgRatings,
        adPurchaseIndex = adPurchaseIndex,
        rank = rank,
        rankDelta = rankDelta,
        rankDeltaNew = rankDeltaNew,
        buyInfo = buyInfo,
        // goods values take precedence whenever a goods price is present
        capacity = when {
            // The branch depends on goodsPrice, not on goodsCapacity. With goodsPrice 1000,
            // goodsCapacity null and productCapacity "50ml", the null goodsCapacity is picked and
            // the elvis operator turns it into "".
            goodsPrice != null -> goodsCapacity
            else -> productCapacity
        } ?: "",
        price = when {
            // With productPrice 20000 and goodsPrice 15000 the price is 15000. If both prices are
            // null, the price stays null.
            goodsPrice == null -> productPrice
            else -> goodsPrice
        },
        discountRate = discountRate,
        productReviewTopics = productReviewTopics?.map(ProductRalreVel::toEntity),
        obsolete = obsolete,
        sale = sale,
        awardTitle = awardTitle,
        imageUrl = imageUrl
    )

    companion object {
        // JvmStatic lets Java call toDtoList on the class itself, and Keep stops code shrinking
        // from removing it.
        @JvmStatic
        @Keep
        fun toDtoList(list: List<LegacyProductResponse>): List<ProductCardEntity> = list.map { it.toDto() }
    }
}
