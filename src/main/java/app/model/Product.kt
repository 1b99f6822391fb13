/*
 * Holds a product's numeric and encrypted ids, brand, name and image, mapped by Gson from
 * snake_case JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("encrypted_product_id") val encryptedProductId: String,
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("name") val name: String
)
