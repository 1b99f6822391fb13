/*
 * Holds one sale item as Gson reads it from JSON, each property bound to its snake_case key
 * through @SerializedName.
 */
package app.sample.dto

import app.category.model2.Category
import app.deal4.PromotionStampDto
import com.google.gson.annotations.SerializedName

/**
 * Only the delivery description, stamp and catch phrase may be null.
 */
data class SampleGoodsDto(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("is_soldout") val isSoldOut: Boolean,
    @SerializedName("categories") val categories: List<Category>,
    @SerializedName("delivery_policy_description") val deliveryPolicyDescription: String?,
    @SerializedName("stamp") val stamp: PromotionStampDto?,
    @SerializedName("catch_phrase") val catchPhrase: String?
)
