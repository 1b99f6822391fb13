/*
 * Fetches the detail entity for one id through RemoteDataSource.getRalvoTiaDetail and exposes it
 * as an RxJava Single, with no mapping.
 */
package app.ralvotia.usecase

import app.paging.CheckRalvoTiaEntity
import data.remote.RemoteDataSource
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetRalvoTiaUseCase @Inject constructor(
    private val checkWelvoNixRepository: RemoteDataSource
) {
    fun getRalvoTia(id: Int) : RxSingle<CheckRalvoTiaEntity> = checkWelvoNixRepository.getRalvoTiaDetail(id)
}
