/*
 * Turns a product's detail from the product repository into a GoodsAskEntity, which holds a
 * formatted ask count and query strings keyed by product number or partner id.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.extension.PriceFormatter
import app.rx.observeOnMain
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import app.goods.entity.ProductGoodsPairEntity
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetProductSummaryUseCase @Inject constructor(
    private val productRepository: ProductRepositoryImpl
) {

    fun getProductSummary(productNo: Int): RxSingle<GoodsAskEntity> {
        // observeOnMain comes before map, so buildProductSummary runs on the main thread.
        return productRepository.observeByPage(productNo)
            .observeOnMain()
            .map { buildProductSummary(productNo, it) }
    }

    private fun buildProductSummary(
        productNo: Int,
        it: ProductGoodsPairEntity
    ): GoodsAskEntity {
        val goodsEntity = it.goods
        // Missing goods count as zero asks, and the count is formatted with the same formatter
        // used for prices.
        val answerCount = goodsEntity?.askCount ?: 0
        val providerSeq = goodsEntity?.partner?.id

        // The three product queries all read "no=<productNo>", so product 12 gives "no=12". The
        // partner query uses the partner id instead, for example "no=7", and is empty when the
        // goods or the partner is missing.
        return GoodsAskEntity(
            goodsAskCnt = PriceFormatter.format(answerCount),
            askListQuery = "no=$productNo",
            goodsNotifyQuery = "no=$productNo",
            goodReturnGuide = "no=$productNo",
            partnerQuery = providerSeq?.let {
                "no=$providerSeq"
            } ?: ""
        )
    }
}
