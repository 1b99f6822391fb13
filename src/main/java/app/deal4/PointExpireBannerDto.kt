/*
 * Maps expiring-point JSON for Gson; pointInfo is null when its key is absent, else holds an
 * integer count and banner text.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class PointExpireBannerDto(
    @SerializedName("expiring_point_info")
    val pointInfo: PointInfoDto?,
) {
    data class PointInfoDto(
        @SerializedName("expiring_point")
        val expiringPoint: Int,
        @SerializedName("banner_text")
        val bannerText: String,
    )
}
