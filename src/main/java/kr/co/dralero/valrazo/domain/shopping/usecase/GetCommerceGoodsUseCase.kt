package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.SaleGoodsEntity
import kr.co.dralero.valrazo.domain.shopping.repository.CategoryUseCase
import javax.inject.Inject
import io.reactivex.Single as RxSingle

/** The special-price goods of a category (all categories when the id is null). */
class GetCommerceGoodsUseCase @Inject constructor(
    private val categoryUseCase: CategoryUseCase
) {
    fun getCommerceGoods(id: Int?): RxSingle<List<SaleGoodsEntity>> {
        return categoryUseCase.getTopCategories(id)
    }
}
