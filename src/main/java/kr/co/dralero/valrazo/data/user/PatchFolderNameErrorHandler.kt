/*
 * Maps a folder-rename failure to OperationResult. HTTP 409 becomes Duplicate; any other status or
 * non-HTTP throwable becomes Error wrapping it.
 */
package kr.co.dralero.valrazo.data.user

import account.OperationResult
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class PatchFolderNameErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<OperationResult>, e: Throwable) {
        when (e) {
            is HttpException -> {
                if (e.code() == 409) collector.emit(OperationResult.Duplicate)
                else collector.emit(OperationResult.Error(e))
            }
            else -> collector.emit(OperationResult.Error(e))
        }
    }
}
