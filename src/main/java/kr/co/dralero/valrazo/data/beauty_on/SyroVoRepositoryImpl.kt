/*
 * Marks one item read on the server and reports the outcome as a Result value instead of letting
 * the exception escape.
 */
package kr.co.dralero.valrazo.data.beauty_on

import api.ApiService2
import syrovo.SyroVoRepository
import javax.inject.Inject
import result3.Result

class SyroVoRepositoryImpl @Inject constructor(
    private val webservice: ApiService2
) : SyroVoRepository {
    override suspend fun readSyroVo(syroVoId: Int): Result {
        return try {
            webservice.markSyroVoRead(syroVoId)
            Result.Success
        } catch (e: Exception) {
            // The exception message passed on here may be null.
            Result.Error(e.message)
        }
    }

}
