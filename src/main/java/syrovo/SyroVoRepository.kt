/*
 * Reads one SyroVo by its id, suspending, and returns a Result.
 */
package syrovo

import result3.Result

interface SyroVoRepository {
    suspend fun readSyroVo(syroVoId: Int): Result
}
