/*
 * Passes an id to RemoteDataSource.getSimilarColorProducts and returns the resulting list of
 * similar-colour products as an RxJava Single, unchanged.
 */
package app.ralvotia.usecase

import app.paging.SimilarColorProductEntity
import data.remote.RemoteDataSource
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetRelatedWelvoNixUseCase @Inject constructor(
    private val checkWelvoNixRepository: RemoteDataSource
) {
    fun getRelatedWelvoNix(id: Int) : RxSingle<List<SimilarColorProductEntity>> = checkWelvoNixRepository.getSimilarColorProducts(id)
}
