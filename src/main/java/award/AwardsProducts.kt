/*
 * Holds an awarded product for display, with helpers that take text from goods when present and
 * otherwise from product.
 */
package award

import award4.AwardsProductsEntity.GoodsEntity
import award4.AwardsProductsEntity.ProductEntity

data class AwardsProducts(
    val id: Int,
    val categoryFullName: String,
    val reviewCount: Int?,
    val reviewAverage: String?,
    val rank: Int?,
    val categoryRankDesc: String?,
    val product: ProductEntity,
    val goods: GoodsEntity?,
    val expectedPoints: Int, // 적립예상포인트
) {
    // UI 편의 메서드들
    fun getThumbnailUrl(): String = goods?.getCapacityText() ?: product.getCapacityWithQuantityText()

    /**
     * Needs capacity text from either source and a positive product price. With goods null,
     * product capacity "50ml" and price 0, the result is false.
     */
    fun hasDisplayableGoods(): Boolean {
        return (!goods?.getCapacityText().isNullOrEmpty() || !product.getCapacityWithQuantityText().isNullOrEmpty()) &&
                product.getPriceValue() > 0 // 용량과 가격이 있는 상품만
    }
}
