/*
 * Holds one product request's status, product details and failure reason as serialized fields;
 * productId and imageUrl may be null.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class ProductRequestHistory(
    @SerializedName("status") val status: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("encrypted_product_id") val encryptedProductId: String,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("fail_reason") val failReason: String
) {
    /**
     * Status code values kept as constants; the class itself never checks status against them.
     */
    companion object {
        const val FAIL_CODE = "F"
        const val RESULT_CODE = "R"
    }
}
