/*
 * Gson request body whose product_ids field is typed Any, so Gson writes it according to the
 * runtime type of the value passed.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class FavoriteProductsRequest(
    @SerializedName("product_ids")
    val productIds: Any
)
