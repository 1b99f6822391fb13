package kr.co.dralero.valrazo.data.review

import app.api.response.BaseResponse
import app.review2.RequestResult
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Error handler for checkReviewDuplication API
 * Extracts the error message from the response body for 409 Conflict
 */
suspend fun FlowCollector<RequestResult>.CheckReviewDuplicationErrorHandler(e: Throwable) {
    // Any non-HTTP failure leaves this null, so it falls through to a plain Error.
    val httpException = e as? HttpException
    val baseResponse = if (httpException?.code() == 409) {
        // 409 Conflict: parse the error body of the response
        val errorBody = httpException.response()?.errorBody()?.string()
        errorBody?.let {
            // A malformed 409 body is treated like no body, so the original exception is kept.
            try {
                val gson = Gson()
                gson.fromJson(it, BaseResponse::class.java)
            } catch (parseException: Throwable) {
                null
            }
        }
    } else {
        null
    }

    // Only a 409 whose body parses becomes DuplicationError.
    val result = if (baseResponse != null) {
        RequestResult.DuplicationError(baseResponse.meta.message)
    } else {
        RequestResult.Error(e)
    }

    emit(result)
}
