/*
 * Gson request body that sends a single product id under the JSON key product_id.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class FavoriteProductRequest(
    @SerializedName("product_id")
    val productId: Int
)
