/*
 * Adapts the RxJava cart count Single into a cold coroutine Flow.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.CartCountEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository

/** The cart count, fetched once per collection. */
class ObserveShoppingFlowUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
) {
    /**
     * Nothing runs until collection. Each collection calls getCartCount again, awaits its one
     * value and emits it once, and a Single error is thrown from collect.
     */
    fun observeShoppingFlow(): Flow<CartCountEntity> = flow { emit(shoppingRepository.getCartCount().await()) }
}
