package kr.co.dralero.valrazo.domain.shopping.usecase

import app.dto3.RelatedGoodsDto
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import javax.inject.Inject
import io.reactivex.Single as RxSingle

/** The goods related to a goods (first page); no goods id or no data gives an empty list. */
class GetRelatedGoodsUseCase @Inject constructor(
    private val commerceRepository: CommerceRepositoryImpl
) {
    fun getRelatedGoods(goodsId: Int?): RxSingle<List<RelatedGoodsDto>> {
        if (goodsId == null) return RxSingle.just(emptyList())
        return commerceRepository.fetchListPage(goodsId).map { it.data.orEmpty() }
    }
}
