/*
 * Provides the product history as an RxJava Single, forwarded directly from the product
 * repository.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import app.product.ProductHistoryEntity
import product2.ProductRepository
import javax.inject.Inject
import io.reactivex.Single as RxSingle

/**
 * Marked deprecated so that callers move to GetProductHistoryFlowUseCase, which gives the same
 * data as a coroutine Flow.
 */
@Deprecated(replaceWith = ReplaceWith("GetProductHistoryFlowUseCase"),
        message = "coroutine flow 사용 지향")
public class GetProductHistoryUseCase @Inject constructor(
        private val searchRepository: ProductRepository) {

    fun getProductHistory(): RxSingle<List<ProductHistoryEntity>> {
        return searchRepository.getProductHistory()
    }
}
