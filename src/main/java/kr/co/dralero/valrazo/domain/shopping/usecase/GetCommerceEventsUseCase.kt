/*
 * Loads the shopping tab list and, on any error, falls back to a one-tab list instead of failing.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.ShoppingTabEntity
import kr.co.dralero.valrazo.domain.shopping.repository.CartUseCase
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetCommerceEventsUseCase @Inject constructor(
    private val commerceEventRepository: CartUseCase
) {
    fun getCommerceEvents(): RxSingle<List<ShoppingTabEntity>> {
        // The fallback is a single HOME tab at index 0 with an empty highlight, so the screen
        // still has one tab to show when the request fails.
        return commerceEventRepository.getCategories().onErrorReturn {
            listOf(
                ShoppingTabEntity(index = 0,
                    title = "쇼핑홈",
                    highlightText = "",
                    type = ShoppingTabEntity.ShoppingTabType.HOME)
            )
        }
    }

}
