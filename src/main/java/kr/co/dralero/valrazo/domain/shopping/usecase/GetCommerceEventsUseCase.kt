package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.ShoppingTabEntity
import repository.CartUseCase
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetCommerceEventsUseCase @Inject constructor(
    private val commerceEventRepository: CartUseCase
) {
    fun getCommerceEvents(): RxSingle<List<ShoppingTabEntity>> {
        // Any fetch error is replaced by a single home tab with id 0, so a failure still yields
        // one tab.
        return commerceEventRepository.getEvents().onErrorReturn {
            listOf(
                ShoppingTabEntity(id = 0,
                    name = "쇼핑홈",
                    gtmLabel = "",
                    type = ShoppingTabEntity.ShoppingTabType.HOME)
            )
        }
    }

}
