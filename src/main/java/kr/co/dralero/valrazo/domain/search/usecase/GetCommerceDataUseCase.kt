/*
 * Fetches the commerce summary as an RxJava Single and makes sure that failures are not passed
 * downstream.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import product.EntranceTrendEntity as EntranceTrend
import kr.co.dralero.valrazo.domain.shopping.repository.CategoryUseCase
import javax.inject.Inject
import io.reactivex.Single as RxSingle

public class GetCommerceDataUseCase @Inject constructor(
        private val commerceRepository: CategoryUseCase) {

    fun getCommerceData(): RxSingle<EntranceTrend> {
        // A null summary makes requireNotNull throw, and that error, like any upstream error, is
        // replaced by an EntranceTrend built from an empty string and an empty list.
        return commerceRepository.getSummary().map { requireNotNull(it) }.onErrorReturn { EntranceTrend("", emptyList()) }
    }
}
