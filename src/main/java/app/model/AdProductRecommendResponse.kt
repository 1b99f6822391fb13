/*
 * Wraps a titled list of advertised product recommendations deserialized by Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AdProductRecommendResponse(
    @SerializedName(value = "title", alternate = [])
    val title: String,

    @SerializedName(value = "products", alternate = [])
    val products: List<AdProductRecommend>
)
