/*
 * Holds the result of a nickname availability check and turns it into a NickNameCheckResult. It
 * can do this directly through toResult, or read the result out of the error body when the check
 * came back as an HTTP failure. fromThrowable treats a 409 response whose body parses into this
 * class as a Success, and wraps every other throwable in an Error.
 */
package account2

import app.profile.NickNameCheckResult
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

data class NicknameCheck(
    @SerializedName("available") val available: Boolean,

    @SerializedName("description") val description: String
) {
    companion object {
        /**
         * HttpException으로부터 닉네임 중복체크 결과를 추출하는 함수
         * 닉네임 중복체크 API가 HTTP 상태 코드 409로 실패 응답을 반환한 경우,
         * 실패가 아닌 NickNameCheckResult로 처리하기 위함
         */
        fun fromThrowable(throwable: Throwable): NickNameCheckResult {
            return try {
                //HTTP 통신 오류일 경우 처리
                val httpException = (throwable as? HttpException)
                // A throwable that is not an HttpException gives a null code, which this list does
                // not contain, so it goes straight to the Error fallback.
                if (listOf(409).contains(httpException?.code())) {
                    // Reading the error body consumes it, so the body is read only this once.
                    val responseErrorStr = httpException?.response()?.errorBody()?.string()
                    if (responseErrorStr != null) {
                        // A 409 body such as {"available":false,"description":"..."} yields
                        // Success(false, description). If Gson parses the body to null, the result
                        // is null and so falls through to Error.
                        Gson().fromJson(responseErrorStr, NicknameCheck::class.java)?.let { data ->
                            NickNameCheckResult.Success(data.available, data.description)
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any read or parse failure is swallowed here and also ends as Error, which
                // carries the original throwable rather than this exception.
                null
            } ?: NickNameCheckResult.Error(throwable)
        }
    }

    fun toResult(): NickNameCheckResult {
        return NickNameCheckResult.Success(available, description)
    }
}
