/*
 * Live campaign data from the player service, with an orientation derived from videoAspectRatio.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLivePlayerLiveResponse(
    val campaignId: Int?,
    val campaignStatus: ShopLivePlayerCampaignStatus?,
    val activityType: String?,
    val liveUrl: String?,
    val previewLiveUrl: String?,
    /**
     * 라이브 방송의 가로/세로 비율
     */
    val videoAspectRatio: String?,
    val startHorizontalViewOnLandscapeVideo: Boolean?,
    /**
     * 인앱Pip 사용시 커스텀 시작 위치, 사이즈 등을 지정하기 위한 데이터입니다.
     */
    val previewDisplays : ShopLiveInAppPipCustomConfig? = ShopLiveInAppPipCustomConfig(),
) {
    /**
     * Parses "W:H" into two integers, and W <= H gives PORTRAIT, so "9:16" and "1:1" are portrait
     * while "16:9" is landscape. A null ratio, "16:x" or "4:3:1" gives null.
     */
    val orientation: ShopLivePlayerLiveOrientation?
        get() = videoAspectRatio
            ?.split(":")
            ?.mapNotNull { it.toIntOrNull() }
            ?.takeIf { it.size == 2 }
            ?.let { split ->
                if (split[0] <= split[1]) {
                    ShopLivePlayerLiveOrientation.PORTRAIT
                } else {
                    ShopLivePlayerLiveOrientation.LANDSCAPE
                }
            }
}
