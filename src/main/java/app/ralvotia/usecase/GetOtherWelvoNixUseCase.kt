/*
 * Forwards a group id to RemoteDataSource.getOtherColorProducts and returns that list of
 * other-colour products as an RxJava Single, unchanged.
 */
package app.ralvotia.usecase

import app.paging.OtherColorProductEntity
import data.remote.RemoteDataSource
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetOtherWelvoNixUseCase @Inject constructor(
    private val otherWelvoNixRepository: RemoteDataSource
) {
    fun getOtherWelvoNix(groupId: Int) : RxSingle<List<OtherColorProductEntity>> = otherWelvoNixRepository.getOtherColorProducts(groupId)
}
