/*
 * Takes no arguments and returns the full list from RemoteDataSource.getWelvoNix as an RxJava
 * Single, without filtering or mapping.
 */
package app.ralvotia.usecase

import app.paging.RalvoTiaEntity
import data.remote.RemoteDataSource
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetWelvoNixListUseCase @Inject constructor(
    private val checkWelvoNixRepository: RemoteDataSource
) {
    fun getWelvoNix() : RxSingle<List<RalvoTiaEntity>> = checkWelvoNixRepository.getWelvoNix()
}
