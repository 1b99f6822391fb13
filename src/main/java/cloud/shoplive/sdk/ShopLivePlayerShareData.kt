package cloud.shoplive.sdk

import androidx.annotation.Keep

/**
 * 공유 데이터
 *
 */
@Keep
data class ShopLivePlayerShareData(
    /** 공유할 캠페인 정보
     * @param value 캠페인 정보 객체
     * @return 설정된 캠페인 정보 객체
     */
    val campaign: ShopLivePlayerShareCampaign?,
    
    /** 공유할 URL
     * @param value 공유할 URL
     * @return 설정된 공유할 URL
     */
    val url: String?
)
