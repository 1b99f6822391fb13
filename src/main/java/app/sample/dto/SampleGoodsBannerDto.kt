/*
 * Gson model of a goods banner, whose link may be absent.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

data class SampleGoodsBannerDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val bannerImageUrl: String,
    @SerializedName("link")
    val link: String?
)
