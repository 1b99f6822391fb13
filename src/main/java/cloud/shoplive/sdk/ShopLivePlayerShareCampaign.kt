package cloud.shoplive.sdk

import androidx.annotation.Keep

/**
 * 공유 캠페인 정보
 *
 */
@Keep
data class ShopLivePlayerShareCampaign(
    /** 캠페인 키
     * @param value 캠페인 키 값
     * @return 설정된 캠페인 키
     */
    val campaignKey: String?,
    
    /** 캠페인 제목
     * @param value 캠페인 제목 값
     * @return 설정된 캠페인 제목
     */
    val title: String?,
    
    /** 캠페인 설명
     * @param value 캠페인 설명 값
     * @return 설정된 캠페인 설명
     */
    val description: String?,
    
    /** 캠페인 썸네일
     * @param value 캠페인 썸네일 URL
     * @return 설정된 캠페인 썸네일 URL
     */
    val thumbnail: String?
)
