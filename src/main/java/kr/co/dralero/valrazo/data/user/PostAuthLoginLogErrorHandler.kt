/*
 * Logs the failure through Timber and emits false, so collectors get a result instead of the
 * exception.
 */
package kr.co.dralero.valrazo.data.user

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PostAuthLoginLogErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        Timber.e(e)
        collector.emit(false)
    }
}
