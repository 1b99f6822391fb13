/*
 * Holds the data a product card shows and tags it as a PRODUCT item through Typed. The companion
 * factory builds a card from a full ProductEntity. It copies the identity, brand, review and image
 * fields. It leaves the ranking and ad fields at zero or false, since a product detail carries no
 * ranking position.
 */
package app.product

import app.extension.format
import app.product2.ProductEntity
import review2.ProductRalreVelEntity

data class ProductCardEntity(
    val productId: Int?,
    val encryptedProductId: String,
    val name: String,
    val brandName: String?,
    val brand: String?,
    val reviewCount: Int,
    val avgRatings: Double,
    val adPurchaseIndex: Int,
    val rank: Int,
    val rankDelta: Int, //랭킹변화
    val rankDeltaNew: Boolean,
    val buyInfo: String?,
    val capacity: String = "",
    val price: Int? = null,
    val discountRate: Int? = null,
    val productReviewTopics: List<ProductRalreVelEntity>? = null,
    val obsolete: Boolean,
    val sale: Boolean,
    val awardTitle: String?,
    val imageUrl: String? = null,
    val isReviewed: Boolean = false
): Typed {
    /**
     * Returns PRODUCT so code working through Typed can tell this card apart from other item
     * types.
     */
    override fun getType(): Typed.ItemType {
        return Typed.ItemType.PRODUCT
    }

    companion object {
        /**
         * Both brandName and brand take the brand name. sale is true whenever the representative
         * goods has any non-null discount rate, zero included.
         */
        fun fromProductDetail(product: ProductEntity): ProductCardEntity {
            return ProductCardEntity(
                productId = product.id,
                encryptedProductId = product.encryptedProductId,
                name = product.name,
                brandName = product.brand.name,
                brand = product.brand.name,
                avgRatings = product.reviewAvg.toDouble(),
                reviewCount = product.reviewCount,
                obsolete = product.obsolete,
                sale = product.goods.representativeGoods?.discountRate != null,
                adPurchaseIndex = 0,
                rank = 0,
                rankDelta = 0,
                rankDeltaNew = false,
                buyInfo = if (!product.capacity.isNullOrEmpty() || product.price != null) {
                    // With capacity "50ml" and no price, buyInfo becomes "50ml / -". An empty or
                    // null capacity still leaves the separator in place.
                    val price = product.price?.let { "${it.format()}원" } ?: "-"
                    "${product.capacity.orEmpty()} / $price"
                } else {
                    // buyInfo is null only when capacity is null or empty and price is null.
                    null
                },
                capacity = product.capacity ?: "",
                awardTitle = null,
                imageUrl = product.imageUrl
            )
        }
    }
}
