package cloud.ixmerio.sdk

import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioResizeMode

/**
 * Player 재생을 위한 데이터
 */
@Keep
data class IxmeRioPlayerData(
    /** 캠페인 키 */
    @JvmField val campaignKey: String
) {
    /** 리퍼러 정보 */
    @JvmField var referrer: String? = null
    
    /** 리사이즈 모드 */
    @JvmField var resizeMode: IxmeRioResizeMode? = null
    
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
    fun setResizeMode(resizeMode: IxmeRioResizeMode?) {
        this.resizeMode = resizeMode
    }
}
