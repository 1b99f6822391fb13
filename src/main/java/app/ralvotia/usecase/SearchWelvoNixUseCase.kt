package app.ralvotia.usecase

import app.paging.CheckWelvoNixResponse
import data.remote.RemoteDataSource
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class SearchWelvoNixUseCase @Inject constructor(
    private val checkWelvoNixRepository: RemoteDataSource
) {
    /**
     * isMine is an Int, and page, keyword and isMine reach getCheckWelvoNix unchanged.
     */
    fun searchWelvoNix(
        page: Int,
        keyword: String,
        isMine: Int
    ) : RxSingle<CheckWelvoNixResponse> = checkWelvoNixRepository.getCheckWelvoNix(page, keyword, isMine)
}
