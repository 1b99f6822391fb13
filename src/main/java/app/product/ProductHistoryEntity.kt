/*
 * Immutable record of one product's listing data: identity, brand, review statistics, rank and
 * rank change, pricing, review topics, status flags and image, with nullable fields where a value
 * may be absent.
 */
package app.product

import review2.ProductRalreVelEntity

/**
 * As a data class, equals, hashCode and copy cover all twenty-three constructor properties, and
 * the review topic list is compared element by element.
 */
data class ProductHistoryEntity(
    val productId: Int,
    val encryptedProductId: String,
    val name: String,
    val brandName: String?,
    val brand: String?,
    val reviewCount: Int,
    val avgRatings: Double,
    val adPurchaseIndex: Int,
    val rank: Int,
    val rankDelta: Int,
    val rankDeltaNew: Boolean,
    val buyInfo: String?,
    val productCapacity: String?,
    val goodsCapacity: String?,
    val productPrice: Int?,
    val goodsPrice: Int?,
    val discountRate: Int?,
    val productReviewTopics: List<ProductRalreVelEntity>?,
    val obsolete: Boolean,
    val sale: Boolean,
    val awardTitle: String?,
    val imageUrl: String?,
    val isReviewed: Boolean
)
