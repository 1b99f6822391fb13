/*
 * Holds the summary fields of a product and builds them from the stored entity.
 */
package productdetail.model

import app.goods.entity.ProductSummaryEntity

data class ProductSummary(
    val id: Int,
    val encryptedProductId: String,
    val name: String,
    val imageUrl: String?,
    val productType: ProductType
) {
    companion object ProductSummaryFactory {
        /**
         * Copies each field as it is, but a product type value that fromValue can't match falls
         * back to UNKNOWN.
         */
        fun fromEntity(entity: ProductSummaryEntity) = ProductSummary(
            id = entity.id,
            encryptedProductId = entity.encryptedProductId,
            name = entity.name,
            imageUrl = entity.imageUrl,
            productType = ProductType.fromValue(entity.productType) ?: ProductType.UNKNOWN
        )
    }
}
