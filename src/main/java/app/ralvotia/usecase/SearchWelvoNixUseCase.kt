package app.ralvotia.usecase

import app.paging.CheckWelvoNixResponse
import data.remote.RemoteDataSource
import di.Inject
import app.di2.RxSingle

class SearchWelvoNixUseCase @Inject constructor(
    private val checkWelvoNixRepository: RemoteDataSource
) {
    /**
     * isMine is an Int, and page, keyword and isMine reach fetchPage unchanged.
     */
    fun searchWelvoNix(
        page: Int,
        keyword: String,
        isMine: Int
    ) : RxSingle<CheckWelvoNixResponse> = checkWelvoNixRepository.fetchPage(page, keyword, isMine)
}
