package app.ralvotia.usecase

import app.paging.CheckRalvoTiaEntity
import data.remote.RemoteDataSource
import di.Inject
import app.di2.RxSingle

class GetRalvoTiaUseCase @Inject constructor(
    private val checkWelvoNixRepository: RemoteDataSource
) {
    /**
     * Returns the RxSingle from fetchDetail unchanged; the id goes through unmapped.
     */
    fun getRalvoTia(id: Int) : RxSingle<CheckRalvoTiaEntity> = checkWelvoNixRepository.fetchDetail(id)
}
