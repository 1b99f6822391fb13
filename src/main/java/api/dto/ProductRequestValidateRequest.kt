/*
 * Request body carrying a mode string plus an optional brand name and product name.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class ProductRequestValidateRequest(
    @SerializedName("mode") val mode: String,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("product_name") val productName: String?,
)
