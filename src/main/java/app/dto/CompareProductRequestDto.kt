/*
 * Carries a product index, its encrypted string form and an optional sub-product index, read from
 * snake_case keys.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CompareProductRequestDto(
    @SerializedName("product_index")
    val productIndex:Int,
    @SerializedName("encrypted_product_index")
    val encryptedProductIndex: String,
    @SerializedName("sub_product_index")
    val subProductIndex:Int?
)
