package productdetail.model

import app.goods.entity.ProductSummaryEntity

/**
 * Unrecognized product type values become UNKNOWN, so productType is never null here.
 */
data class ProductSummary(
    val id: Int,
    val encryptedProductId: String,
    val name: String,
    val imageUrl: String?,
    val productType: ProductType
) {
    companion object ProductSummaryFactory {
        fun fromEntity(entity: ProductSummaryEntity) = ProductSummary(
            id = entity.productIdValue,
            encryptedProductId = entity.encryptedProductIdValue,
            name = entity.productNameValue,
            imageUrl = entity.imageUrlValue,
            productType = ProductType.fromValue(entity.productTypeValue) ?: ProductType.UNKNOWN
        )
    }
}
