/*
 * Gson-mapped list of email field errors from a change-login-email error body. getErrorMessage
 * uses its first message ahead of the meta message.
 */
package kr.co.dralero.valrazo.data.auth

import app.api.response.ApiError as ResponseError
import com.google.gson.annotations.SerializedName

data class ChangeLoginEmailResultError(
    @SerializedName("email") private val email: List<Email>
) : ResponseError {

    fun getEmail() = email

    // First email error that carries a non-empty message
    fun getFirstMessage(): String? = email.firstOrNull { it.getMessage().isNotEmpty() }?.getMessage()

    /**
     * An email error with an empty message is skipped by getFirstMessage.
     */
    data class Email(
        @SerializedName("code") private val code: String,
        @SerializedName("message") private val message: String
    ) {

        fun getCode() = code

        fun getMessage() = message
    }
}
