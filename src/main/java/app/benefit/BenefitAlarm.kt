/*
 * Maps the account's event-benefit consent into a BenefitAlarm, then picks the alarm message shown
 * for that consent.
 */
package app.benefit

import account.AccountState
import app.extension.DateTimeConverter

data class BenefitAlarm(val isEventBenefitAgreed: Boolean = false) {

    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, but is recomputed
     * from the constructor value on copy.
     */
    val benefitAgreedCopy = isEventBenefitAgreed

    /**
     * 혜택 소식 알림 메세지 구분
     */
    enum class AlarmMessage(val message: String) {
        /**
         * Today's date is read once, when the enum entries are first initialised, and stays fixed
         * in this message afterwards.
         */
        VALRAZO_ALARM_RECEIVE("알림 받기 완료!\n" + DateTimeConverter.today() + " 마케팅 정보 수신 동의했어요"),
        VALRAZO_ALARM_NOT_RECEIVE("알림 받기가 실패했습니다")

    }

    companion object {
        fun AccountState.fromUserSettings(): BenefitAlarm {
            return BenefitAlarm(isEventBenefitAgreed = this.isEventBenefitAgreed)
        }
        /**
         * Agreed consent gives the success message; anything else gives the failure one.
         */
        fun BenefitAlarm.toMessageType(): AlarmMessage {
            if (this.benefitAgreedCopy) {
                return AlarmMessage.VALRAZO_ALARM_RECEIVE
            } else {
                return AlarmMessage.VALRAZO_ALARM_NOT_RECEIVE
            }
        }

    }
}
