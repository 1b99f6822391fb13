/*
 * Request body that sends a list of product ids under the product_ids key.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class MyProductRequest(
    @SerializedName("product_ids") val ids: List<Int>
)
