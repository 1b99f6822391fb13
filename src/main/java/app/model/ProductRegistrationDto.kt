/*
 * Gson writes this product registration payload under snake_case keys, so categoryCode becomes
 * category_code and keys becomes image_keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductRegistrationDto(
    @SerializedName("brand") val brand: String,
    @SerializedName("category_code") val categoryCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("extra_info") val extraInfo: String,
    @SerializedName("buy_time") val buyTime: String,
    @SerializedName("image_keys") val keys: List<String>,
)
