/*
 * Gson model of a recommended product for a keyword; the ad purchase id, product id and landing
 * link may be null.
 */
package search

import com.google.gson.annotations.SerializedName

data class RecommendProductDto(
    @SerializedName("ad_purchase_id")
    val adPurchaseId: Int?,
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("landing_link")
    val landingLink: String?
)
