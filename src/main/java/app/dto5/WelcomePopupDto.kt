package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * 환영 팝업 API 응답
 */
data class WelcomePopupDto(
    @SerializedName("message") val message: String
)
