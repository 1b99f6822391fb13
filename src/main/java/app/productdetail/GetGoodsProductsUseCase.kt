/*
 * Loads the goods linked to a product for the current user through ToggleStore.loadRange and keeps
 * only each entry's product summary.
 */
package app.productdetail

import app.data.remote.ToggleStore
import app.goods.entity.GoodsProduct
import app.goods.entity.ProductSummaryEntity
import io.reactivex.Single as RxSingle
import app.rx.observeOnMain
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase

class GetGoodsProductsUseCase @Inject constructor(
    private val commerceRepository: ToggleStore,
    private val getUserIdUseCase: GetUserNameUseCase,
) {
    fun getGoodsProducts(productId: Int): RxSingle<List<ProductSummaryEntity>> {
        // The string from getUserIdUseCase is parsed as an Int; if parsing fails, an empty list is
        // emitted and the store is never called.
        return getUserIdUseCase().toIntOrNull()?.let { userId ->
            commerceRepository.loadRange(productId, userId)
                .map { it.toGoodsProductList() }
                .observeOnMain()
        } ?: RxSingle.just(emptyList())
    }

    private fun List<GoodsProduct>.toGoodsProductList() = this
        .map { it.product }
}
