/*
 * Gson reads banner JSON into this response, and toBanner turns it into a BannerItem chosen by
 * displayType: image banners become PlusImageBanner and video banners become LorleZoVideoBanner.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

import kr.co.dralero.valrazo.data.lorlezo.model.VideoInfo

data class LorleZoBannerResponse(
    @SerializedName("displayType") val type: BannerType,
    @SerializedName("adPurchaseIndex") val adPurchaseIndex: Int,
    @SerializedName("logoImage") val logoImage: String?,
    @SerializedName("pickTitle") val pickTitle: String?,
    @SerializedName("image") val image: String,
    @SerializedName("title") val title: String,
    @SerializedName("videoInfo") val videoInfo: VideoInfo?,
    @SerializedName("link") val link: String
) {
    /**
     * Each constant's SerializedName links it to its JSON displayType string, and the type
     * property holds the same text.
     */
    enum class BannerType(val type: String) {
        @SerializedName("image") IMAGE("image"),
        @SerializedName("video") VIDEO("video")
    }

    // Gson may leave the type unset, so anything other than IMAGE or VIDEO is rejected
    fun toBanner(): BannerItem = when {
        // Image banners need pickTitle: if it is null, the !! throws NullPointerException.
        // logoImage and videoInfo are not used here.
        type == BannerType.IMAGE -> PlusImageBanner(
            adPurchaseIndex = adPurchaseIndex,
            title = title,
            link = link,
            pickTitle = pickTitle!!,
            image = image
        )
        // Video banners need logoImage and videoInfo to be non-null, or !! throws. pickTitle is
        // dropped.
        type == BannerType.VIDEO -> LorleZoVideoBanner(
            adPurchaseIndex = adPurchaseIndex,
            title = title,
            link = link,
            logoImage = logoImage!!,
            image = image,
            videoInfo = videoInfo!!
        )
        else -> error("Invalid Type")
    }
}
