/*
 * Holds one product record read from JSON through Gson field names and turns it into one of two
 * entity shapes. toSummary builds a card entity: it picks a single capacity and a single price,
 * using the goods values when a goods price exists and the product values otherwise. toDetail
 * builds a history entity that keeps both capacity and both price fields as they arrived. Both
 * methods convert the review topics element by element, and toSummaries applies toSummary across a
 * list.
 */
package search

import app.product.ProductCardEntity
import app.product.ProductHistoryEntity
import app.review.ProductRalreVel
import com.google.gson.annotations.SerializedName

/**
 * The id and the image URL each accept a second JSON key through alternate names. The nullable
 * fields with no default must be passed by Kotlin callers.
 */
data class ProductResponse(
    @SerializedName(value = "product_id", alternate = ["id"])
    val productId: Int,
    @SerializedName("encrypted_product_id")
    val encryptedProductId: String,
    @SerializedName("product_name")
    val name: String,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("review_count")
    val reviewCount: Int = 0,
    @SerializedName("avg_ratings")
    val avgRatings: Double = 0.0,
    @SerializedName("ad_purchase_index")
    val adPurchaseIndex: Int = 0,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("rank_delta")
    val rankDelta: Int = 0,
    @SerializedName("rank_delta_new")
    val rankDeltaNew: Boolean = false,
    @SerializedName("buy_info")
    val buyInfo: String? = null,
    @SerializedName("product_capacity")
    val productCapacity: String?,
    @SerializedName("goods_capacity")
    val goodsCapacity: String?,
    @SerializedName("obsolete")
    val obsolete: Boolean = false,
    @SerializedName("sale")
    val sale: Boolean = false,
    @SerializedName("award_title")
    val awardTitle: String? = null,
    @SerializedName(value = "image_url", alternate = ["imageUrl"])
    val imageUrl: String? = null,
    @SerializedName("product_price")
    val productPrice: Int?,
    @SerializedName("goods_price")
    val goodsPrice: Int?,
    @SerializedName("discount_rate")
    val discountRate: Int?,
    @SerializedName("product_review_topics")
    val productReviewTopics: List<ProductRalreVel>?,
    @SerializedName("is_reviewed")
    val isReviewed: Boolean = false
) {
    fun toSummary(): ProductCardEntity {
        // Goods capacity and price take precedence when a goods price is present
        val originalDetail = if (goodsPrice != null) goodsCapacity else productCapacity
        // Capacity is chosen by whether goodsPrice is null, not by which capacity is present. With
        // goodsPrice 1200, goodsCapacity null and productCapacity "50ml", the card gets "" and
        // does not fall back to "50ml".
        val samplingDetail = originalDetail ?: ""

        // Acts as goodsPrice ?: productPrice: with goodsPrice null and productPrice 3000 the price
        // is 3000, and it is null when both are null.
        val originalPrice = if (goodsPrice == null) productPrice else goodsPrice

        // Null topics stay null instead of becoming an empty list.
        val samplingTopicItems = productReviewTopics?.map { it.toEntity() }

        // discountRate passes through unchanged, whichever price was chosen.
        return ProductCardEntity(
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
            capacity = samplingDetail,
            price = originalPrice,
            discountRate = discountRate,
            productReviewTopics = samplingTopicItems,
            obsolete = obsolete,
            sale = sale,
            awardTitle = awardTitle,
            imageUrl = imageUrl,
            isReviewed = isReviewed
        )
    }

    // Capacity is not defaulted to "" here, so a null capacity stays null.
    fun toDetail(): ProductHistoryEntity {
        val samplingTopicItems = productReviewTopics?.map { it.toEntity() }

        return ProductHistoryEntity(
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
            productCapacity = productCapacity,
            goodsCapacity = goodsCapacity,
            productPrice = productPrice,
            goodsPrice = goodsPrice,
            discountRate = discountRate,
            productReviewTopics = samplingTopicItems,
            obsolete = obsolete,
            sale = sale,
            awardTitle = awardTitle,
            imageUrl = imageUrl,
            isReviewed = isReviewed
        )
    }

    companion object {
        /**
         * Lets Java callers write ProductResponse.toSummaries without going through Companion.
         */
        @JvmStatic
        fun toSummaries(list: List<ProductResponse>): List<ProductCardEntity> {
            // Keeps the order and size of the input, and an empty list gives an empty list.
            return list.map { it.toSummary() }
        }
    }
}
