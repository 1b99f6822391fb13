/*
 * Builds the domain entity positionally, passing the ad purchase id before the keyword.
 */
package search

import app.product.RecommendProductEntity

fun RecommendProductDto.toDomain() = RecommendProductEntity(
    this.adPurchaseId,
    this.keyword,
    productId,
    landingLink,
)
