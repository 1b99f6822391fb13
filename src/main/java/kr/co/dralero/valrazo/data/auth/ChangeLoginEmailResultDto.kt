package kr.co.dralero.valrazo.data.auth

import app.api.response.ErrorResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

data class ChangeLoginEmailResultDto(
    @SerializedName("message") private val message: String
) {
    fun getMessage() = message
}

// Prefers the first non-empty email error message over the general message
fun ErrorResponse<ChangeLoginEmailResultDto, ChangeLoginEmailResultError>.getErrorMessage(): String {
    return errors?.getFirstMessage() ?: meta.message
}

// Reads the error body of a 400 or 409 response; anything else or a parse failure gives null
fun Throwable.parseChangeLoginEmailError(): ErrorResponse<ChangeLoginEmailResultDto, ChangeLoginEmailResultError>? {
    return try {
        val httpException = this as? HttpException ?: return null
        // Only 400 and 409 bodies are read as this error shape; other status codes give null so
        // the caller keeps the raw throwable.
        if (httpException.code() !in listOf(400, 409)) return null

        val errorBody = httpException.response()?.errorBody()?.string() ?: return null
        // The anonymous TypeToken subclass keeps both type arguments, so Gson can build the nested
        // DTO and error types.
        val errorType =
            object : TypeToken<ErrorResponse<ChangeLoginEmailResultDto, ChangeLoginEmailResultError>>() {}.type
        Gson().fromJson(errorBody, errorType)
    } catch (e: Exception) {
        null
    }
}
