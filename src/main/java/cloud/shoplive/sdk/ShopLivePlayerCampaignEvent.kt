package cloud.shoplive.sdk

import androidx.annotation.Keep
import cloud.shoplive.sdk.network.response.ShopLiveInAppPipCustomConfig

/**
 * Campaign 설정 이벤트
 */
@Keep
data class ShopLivePlayerCampaignEvent(
    /** 캠페인 ID 
     * @param value 캠페인 ID 값
     * @return 설정된 캠페인 ID
     */
    var campaignId: Int? = null,
    
    /** In-App PIP 커스텀 설정 
     * @param value In-App PIP 설정 객체
     * @return 설정된 In-App PIP 설정 객체
     */
    var inAppPipOverlayConfig: ShopLiveInAppPipCustomConfig? = ShopLiveInAppPipCustomConfig()
) {
    
    /** 액티비티 타입 
     * @param value 액티비티 타입 값
     * @return 설정된 액티비티 타입
     */
    var activityType: String? = null
    
    /** 라이브 스트림 엣지 타입 
     * @param value 라이브 스트림 엣지 타입 값
     * @return 설정된 라이브 스트림 엣지 타입
     */
    var liveStreamEdgeType: String? = null
}
