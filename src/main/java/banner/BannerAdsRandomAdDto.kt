/*
 * Gson-mapped response for one random banner ad, turned into a BannerAdsRandomAdEntity by
 * toBannerAd, which copies the four fields one to one.
 */
package banner

import bannerads.BannerAdsRandomAdEntity
import com.google.gson.annotations.SerializedName

data class BannerAdsRandomAdDto(
    @SerializedName("ad_tracking_id")
    val adTrackingId: String,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String,
    @SerializedName("ad_purchase_id")
    val adPurchaseId: Int?,
    @SerializedName("landing_link")
    val landingLink: String
){
    /**
     * Only adPurchaseId is declared nullable, and it stays nullable in the entity.
     */
    fun toBannerAd(): BannerAdsRandomAdEntity{
        return BannerAdsRandomAdEntity(
            adTrackingId = adTrackingId,
            bannerImageUrl = bannerImageUrl,
            landingLink = landingLink,
            adPurchaseId = adPurchaseId
        )
    }
}
