package kr.co.dralero.valrazo.domain.shopping.usecase

import app.category.model2.CategoriesResponse
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetShoppingCategoryUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepositoryImpl
) {
    /**
     * The sale goods' categories, subscribed on IO by the repository.
     */
    fun execute(): RxSingle<CategoriesResponse> = shoppingRepository.getHomeData()
}
