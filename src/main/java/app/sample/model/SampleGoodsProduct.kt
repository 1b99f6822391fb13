/*
 * Pairs a product summary with an optional satisfy flag, where null means unset.
 */
package app.sample.model

import app.goods.entity.ProductSummaryEntity

data class SampleGoodsProduct(
    val product: ProductSummaryEntity,
    var satisfy: Boolean? = null,
) {
    fun hasSatisfy(): Boolean {
        return satisfy != null
    }
}
