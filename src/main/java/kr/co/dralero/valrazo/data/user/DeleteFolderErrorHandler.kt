/*
 * Emits SimpleResult.Error for a folder-deletion failure, preferring the parsed error response's
 * message over the exception's own message.
 */
package kr.co.dralero.valrazo.data.user

import app.api.response.parseErrorResponse
import app.model5.SimpleResult
import kotlinx.coroutines.flow.FlowCollector

class DeleteFolderErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<SimpleResult>, e: Throwable) {
        val errorResponse = e.parseErrorResponse(404)
        if (errorResponse != null) {
            // A null meta or message becomes an empty string.
            collector.emit(SimpleResult.Error(errorResponse.meta?.message ?: ""))
        } else {
            collector.emit(SimpleResult.Error(e.message ?: ""))
        }
    }
}
