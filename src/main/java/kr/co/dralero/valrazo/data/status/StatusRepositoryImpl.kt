/*
 * Turns the server's databaseUpdateTime into a one-value cold Flow<Instant>; each collection
 * repeats the getStatusVersions call, and flowOn runs it on the IO dispatcher.
 */
package kr.co.dralero.valrazo.data.status

import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import status.StatusRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.datetime.Instant

@Singleton
class StatusRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : StatusRepository {

    override fun getStatusVersion(): Flow<Instant> {
        return flow {
            val response = webservice.getStatusVersions()
            // A null data field throws IllegalStateException to the collector, and text that is
            // not ISO-8601 makes Instant.parse throw.
            emit(Instant.parse(checkNotNull(response.data).databaseUpdateTime))
        }.flowOn(ioDispatcher)
    }
}
