/*
 * Turns a folder-creation failure into ApiResult.Error and emits it. The message comes from the
 * parsed error response when one is returned, and from the exception otherwise.
 */
package kr.co.dralero.valrazo.data.user

import app.api.response.parseErrorResponse
import app.model5.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implementing the suspend function type lets an instance be passed wherever a (collector,
 * throwable) suspend lambda is expected.
 */
class CreateFolderErrorHandler : suspend (FlowCollector<ApiResult>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ApiResult>, e: Throwable) {
        val errorResponse = e.parseErrorResponse()
        if (errorResponse != null) {
            // A parsed response without meta or message yields an empty string instead of the
            // exception's message.
            collector.emit(ApiResult.Error(errorResponse.meta?.message ?: ""))
        } else {
            collector.emit(ApiResult.Error(e.message ?: ""))
        }
    }
}
