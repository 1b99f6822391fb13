/*
 * Forwards page and pageSize to UserRepository.getPagedItems and returns the pair it gives back
 * unchanged.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.BenefitPointEntity
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.product2.PagingResultEntity
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class GetUserPagingUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * The first element is the Paging library stream of BenefitPointEntity pages, and the second
     * is a StateFlow of PagingResultEntity, which as a StateFlow always holds a current value that
     * callers can read.
     */
    fun getUserPaging(page: Int, pageSize: Int): Pair<
            Flow<PagingData<BenefitPointEntity>>, StateFlow<PagingResultEntity>
            > {
        return userRepository.getPagedItems(page, pageSize)
    }
}
