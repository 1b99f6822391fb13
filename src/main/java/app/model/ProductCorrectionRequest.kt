/*
 * Builds the JSON body for a product correction from a ProductCorrectionEntity.
 */
package app.model

import app.product.ProductCorrectionEntity
import com.google.gson.annotations.SerializedName

data class ProductCorrectionRequest(
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("content") val content: String,
    @SerializedName("category") val category: String,
    @SerializedName("image_key") val imageUrl: String?
) {
    companion object {
        /**
         * Arguments are positional and must follow constructor order, because swapping two Strings
         * would still compile.
         */
        fun fromProduct(product: ProductCorrectionEntity) = ProductCorrectionRequest(
            product.brandName,
            product.productName,
            product.content,
            product.category,
            product.imageUrl
        )
    }
}
