package cloud.shoplive.sdk

import androidx.annotation.Keep
import cloud.shoplive.sdk.common.ShopLiveResizeMode

/**
 * Player 재생을 위한 데이터
 */
@Keep
data class ShopLivePlayerData(
    /** 캠페인 키 */
    @JvmField val campaignKey: String
) {
    /** 리퍼러 정보 */
    @JvmField var referrer: String? = null
    
    /** 리사이즈 모드 */
    @JvmField var resizeMode: ShopLiveResizeMode? = null
    
    /** 플레이어 재생 시 윈도우 상태 유지 여부 */
    @JvmField var keepWindowStateOnPlayExecuted: Boolean = true

    /**
     * Defaults to true; pass false to not keep window state on play.
     */
    fun setKeepWindowStateOnPlayExecuted(isKeep: Boolean) {
        keepWindowStateOnPlayExecuted = isKeep
    }

    fun setReferrer(referrer: String?) {
        this.referrer = referrer
    }

    /**
     * Null clears a previously set resize mode.
     */
    fun setResizeMode(resizeMode: ShopLiveResizeMode?) {
        this.resizeMode = resizeMode
    }
}
