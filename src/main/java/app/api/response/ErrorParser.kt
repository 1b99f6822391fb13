package app.api.response

import com.google.gson.Gson
import retrofit2.HttpException

/**
 * Parses the error body of an [HttpException] whose status is 400, 409 or one of [errorCodes].
 */
fun Throwable.parseErrorResponse(vararg errorCodes: Int): BaseResponse<*>? {
    return try {
        val httpException = this as? HttpException ?: return null
        val code = httpException.code()
        // 400 and 409 are always handled; extra codes only add to them.
        val handledCodes = listOf(400, 409) + errorCodes.toList()
        if (!handledCodes.contains(code)) return null
        val errorBody = httpException.response()?.errorBody()?.string() ?: return null
        Gson().fromJson(errorBody, BaseResponse::class.java)
    } catch (e: Exception) {
        null
    }
}
