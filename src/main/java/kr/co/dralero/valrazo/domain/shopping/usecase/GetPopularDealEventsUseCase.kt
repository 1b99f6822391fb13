/*
 * Wraps CartUseCase.getProductsByPath so that subscribers always get a non-null list of popular
 * deal events.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.PopularDealEventEntity
import app.entity.RecommendEntrance
import kr.co.dralero.valrazo.domain.shopping.repository.CartUseCase
import javax.inject.Inject
import io.reactivex.Single as RxSingle

/** The popular deal events shown at an entrance (product detail, search). */
class GetPopularDealEventsUseCase @Inject constructor(
    private val cartUseCase: CartUseCase
) {
    operator fun invoke(entrance: RecommendEntrance): RxSingle<List<PopularDealEventEntity>> {
        // getProductsByPath may emit null; orEmpty turns that into an empty list.
        return cartUseCase.getProductsByPath(entrance).map { it.orEmpty() }
    }

    /**
     * Same Single as invoke, for callers that use a named method.
     */
    fun getCommerceEvents(entrance: RecommendEntrance): RxSingle<List<PopularDealEventEntity>> = invoke(entrance)
}
