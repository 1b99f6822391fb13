package cloud.shoplive.sdk.common.utils

/**
 * SDK 가 사용하는 저장 값(ceId, guestUid)을 읽고 쓰기 위한 인터페이스 객체 입니다.
 */

interface ShopLivePreferencesUtil {

    /**
     * ceId 값을 나타냅니다.
     */
    fun getCeId(): String?

    fun setCeId(value: String?)

    /**
     * 게스트 사용자 UID를 나타냅니다.
     */
    fun getGuestUid(): String?

    fun setGuestUid(value: String?)
}
