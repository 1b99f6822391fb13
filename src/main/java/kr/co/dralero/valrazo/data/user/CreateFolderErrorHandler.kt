package kr.co.dralero.valrazo.data.user

import app.api.response.ErrorParser
import app.model5.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class CreateFolderErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<ApiResult>, e: Throwable) {
        // A parsed error body takes priority, so the message from the server reaches the caller.
        val errorResponse = ErrorParser.parseErrorResponse(e)
        if (errorResponse != null) {
            collector.emit(ApiResult.Error(errorResponse.meta?.message ?: ""))
        } else {
            // With no parsed body, the exception message is used, or an empty string.
            collector.emit(ApiResult.Error(e.message ?: ""))
        }
    }
}
