/*
 * Emits the status version as an Instant in a Flow.
 */
package status

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

interface StatusRepository {
    fun getStatusVersion(): Flow<Instant>
}
