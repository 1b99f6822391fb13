/*
 * Receives a product summary from JSON and copies it field by field into a ProductSummaryEntity.
 * Gson fills the fields from snake_case keys, and the JSON "index" key becomes id. The companion's
 * convert function is the only conversion and leaves every value as it is, so imageUrl may stay
 * null.
 */
package app.dto3

import app.goods.entity.ProductSummaryEntity
import com.google.gson.annotations.SerializedName

data class ProductSummaryDto(
    @SerializedName("index")
    val id: Int,
    @SerializedName("encrypted_product_id")
    val encryptedProductId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("product_type")
    val productType: Int
) {
    companion object ProductSummaryConverter {
        /**
         * This is a one-to-one copy, and encryptedProductId is passed on exactly as received.
         */
        fun convert(productSummary: ProductSummaryDto): ProductSummaryEntity {
            return ProductSummaryEntity(
                id = productSummary.id,
                encryptedProductId = productSummary.encryptedProductId,
                name = productSummary.name,
                imageUrl = productSummary.imageUrl,
                productType = productSummary.productType
            )
        }
    }
}
