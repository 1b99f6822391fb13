package account2

import com.google.gson.annotations.SerializedName

/**
 * 비밀번호 변경 결과 Entity
 *
 * @property message PasswordResetResult 메시지
 */
data class PasswordResetResult(@SerializedName("message") val message: String)
