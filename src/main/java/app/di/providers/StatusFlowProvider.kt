package app.di.providers

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant as r_2
import status.StatusRepository

class StatusFlowProvider @Inject constructor(private val statusRepository: StatusRepository) {

    /**
     * Passes the repository flow through unchanged, with no mapping or caching.
     */
    fun observeStatus(): Flow<r_2> {
        return statusRepository.getStatusVersion()
    }
}
