package cloud.shoplive.sdk

import androidx.annotation.Keep

/**
 * 사용자 변경 정보
 *
 */
@Keep
data class ShopLivePlayerChangeUser(
    /** 변경된 사용자 URL
     * @param value 사용자 URL 값
     * @return 설정된 사용자 URL
     */
    val url: String?
)
