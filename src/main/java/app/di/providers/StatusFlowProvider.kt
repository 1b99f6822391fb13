/*
 * Wraps the status repository so callers can observe its version flow of Instant values through
 * injection.
 */
package app.di.providers

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import status.StatusRepository

class StatusFlowProvider @Inject constructor(private val statusRepository: StatusRepository) {

    fun observeStatus(): Flow<Instant> {
        return statusRepository.getStatusVersion()
    }
}
