/*
 * Holds one advertised product recommendation as Gson reads it from JSON, with its brand, ratings,
 * review count and ad purchase index.
 */
package app.model

import brand.Brand
import com.google.gson.annotations.SerializedName

data class AdProductRecommend(
    @SerializedName(value = "index", alternate = [])
    val index: Int,

    @SerializedName(value = "brand", alternate = [])
    val brand: Brand,

    @SerializedName(value = "encrypted_product_index", alternate = [])
    val encryptedProductId: String,

    @SerializedName(value = "name", alternate = [])
    val name: String,

    @SerializedName(value = "average_ratings", alternate = [])
    val avgRatings: Double,

    @SerializedName(value = "review_count", alternate = [])
    val reviewCnt: Int,

    @SerializedName(value = "title", alternate = [])
    val title: String,

    @SerializedName(value = "ad_purchase_index", alternate = [])
    val adPurchaseIndex: Int,

    @SerializedName(value = "image_url", alternate = [])
    val image: String,
)
