/*
 * Maps a failed change-password call to a ChangePasswordResult and emits it on the supplied
 * collector.
 */
package kr.co.dralero.valrazo.data.user

import account.ChangePasswordResult
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ChangePasswordErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<ChangePasswordResult>, e: Throwable) {
        if (e is HttpException) {
            when {
                // An HTTP 409 is reported as a wrong current password. Any other status, and any
                // non-HTTP throwable, is wrapped in Error.
                e.code() == 409 -> collector.emit(ChangePasswordResult.InvalidCurrentPasswordError)
                else -> collector.emit(ChangePasswordResult.Error(e))
            }
        } else {
            collector.emit(ChangePasswordResult.Error(e))
        }
    }
}
