package kr.co.dralero.valrazo.domain.shopping.repository

import app.entity.PopularDealEventEntity
import app.entity.RecommendEntrance
import app.entity.ShoppingTabEntity
import io.reactivex.Single

/** The shopping tabs and popular deal events; CommerceRepositoryImpl implements it. */
interface CartUseCase {
    fun getCategories(): Single<List<ShoppingTabEntity>>

    fun getProductsByPath(path: RecommendEntrance): Single<List<PopularDealEventEntity>?>
}
