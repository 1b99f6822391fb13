/*
 * Loads a goods item's detail by goods number alone through the product-goods pair use case, and
 * maps each emitted detail to a NoticeEntity.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.productdetail.GetProductGoodsPairUseCase
import javax.inject.Inject
import io.reactivex.Observable

class GetGoodsNoticeUseCase @Inject constructor(
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
) {

    /**
     * Returns null when the inner use case supplies no source, so callers must handle a null
     * Observable.
     */
    fun getNotice(goodsNo: Int): Observable<NoticeEntity>? {
        return getProductGoodsPairUseCase.getProductDetailSingle(
            null, goodsNo, null
        )?.map { with(NoticeEntity) { it.fromGoodsDetail() } }
    }
}
