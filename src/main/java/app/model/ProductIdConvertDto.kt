/*
 * Pairs a numeric product id with its encrypted form; either may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductIdConvertDto(
    @SerializedName("id") val productId: Int?,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?
)
