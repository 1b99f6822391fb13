/*
 * Models one award-ranked product entry with its own id, category, review and rank data, a
 * required ProductEntity and an optional GoodsEntity. Callers read the private constructor fields
 * through getter functions. The two derived methods, getDisplayName and isDisplayable, combine
 * both nested entities. Goods capacity takes precedence where present, and the product supplies
 * the price check.
 */
package award4

data class AwardsProductsEntity(
    private val id: Int,
    private val categoryFullName: String,
    private val reviewCount: Int?,
    private val reviewAverage: String?,
    private val rank: Int?,
    private val categoryRankDesc: String?,
    private val product: ProductEntity,
    private val goods: GoodsEntity?
) {
    // Prefers the goods capacity and falls back to the product's capacity with quantity.
    fun getDisplayName(): String {
        // The fallback applies only when goods is null or its capacity is null; an empty goods
        // capacity is returned as is, even if the product has text.
        return this.goods?.getCapacityText() ?: this.product.getCapacityWithQuantityText()
    }

    fun getCategoryName(): String {
        return this.categoryFullName
    }

    fun getCategoryRankText(): String? {
        return this.categoryRankDesc
    }

    fun getGoodsInfo(): GoodsEntity? {
        return this.goods
    }

    fun getProductId(): Int {
        return this.id
    }

    fun getProductInfo(): ProductEntity {
        return this.product
    }

    fun getRankValue(): Int? {
        return this.rank
    }

    fun getReviewAverageText(): String? {
        return this.reviewAverage
    }

    fun getReviewCountValue(): Int? {
        return this.reviewCount
    }

    fun isDisplayable(): Boolean {
        // When goods is null, isNullOrEmpty sees null and yields true, so the left side depends on
        // the product capacity alone. Only the product's price is checked, never the goods price.
        // Example: goods capacity null, product capacity "30ml" and price 12000 give true, while
        // price 0 gives false.
        return (!this.goods?.getCapacityText().isNullOrEmpty() || this.product.getCapacityWithQuantityText().isNotEmpty()) &&
                product.getPriceValue() > 0
    }

    data class GoodsEntity(
        private val id: Int,
        private val discountRate: Int,
        private val price: Int,
        private val capacity: String?
    ) {
        fun getCapacityText(): String? {
            return this.capacity
        }

        fun getDiscountRateValue(): Int {
            return this.discountRate
        }

        fun getIdValue(): Int {
            return this.id
        }

        fun getPriceValue(): Int {
            return this.price
        }
    }

    data class ProductEntity(
        private val id: Int,
        private val brandName: String,
        private val name: String,
        private val price: Int,
        private val capacityWithQuantity: String,
        private val imageUrl: String
    ) {
        fun getBrandNameText(): String {
            return this.brandName
        }

        fun getCapacityWithQuantityText(): String {
            return this.capacityWithQuantity
        }

        fun getProductId(): Int {
            return this.id
        }

        fun getImageUrlText(): String {
            return this.imageUrl
        }

        fun getNameText(): String {
            return this.name
        }

        fun getPriceValue(): Int {
            return this.price
        }
    }
}
