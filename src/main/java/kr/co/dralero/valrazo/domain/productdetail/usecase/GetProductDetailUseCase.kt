package kr.co.dralero.valrazo.domain.productdetail.usecase

import productdetail.model.ProductDetail
import app.goods.entity.ProductGoodsPairEntity
import app.goods.entity.ProductSummaryEntity
import app.productdetail.GetGoodsProductsUseCase
import app.productdetail.GetProductGoodsPairUseCase
import app.rx.subscribeOnIoObserveOnMain
import app.rx.subscribeOnIoObserveOnMainObservable
import javax.inject.Inject as a_2
import io.reactivex.Observable as b0_2
import io.reactivex.Single as k0_2

internal class GetProductDetailUseCase @Inject constructor(
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
    private val getGoodsProductsUseCase: GetGoodsProductsUseCase
) {
    /**
     * Resolves the product/goods pair. Promotion sets load their goods products; anything else
     * gets one summary built from the product. A null pair source fails with
     * InValidParameterException.
     */
    fun getProductDetail(
        productId: String?,
        partnerId: Int?,
        channel: Int?
    ): k0_2<ProductDetail> {
        // Arguments go on as channel, partnerId, unlike this method's own partnerId, channel
        // order.
        return getProductGoodsPairUseCase.getProductGoodsPair(productId, channel, partnerId)
                    ?.a0 { pair ->
                        when (pair.goods?.isPromotionSet == true) {
                            true -> fetchProductsWithGoods(pair)
                            else -> fetchProductOnly(pair).k5()
                        }
                    }?.subscribeOnIoObserveOnMain()
                ?: k0_2.X(
                    InValidParameterException()
                )
    }

    /**
     * Builds the detail without a further request, and the summary list always holds exactly one
     * entry.
     */
    private fun fetchProductOnly(pair: ProductGoodsPairEntity): b0_2<ProductDetail> {
        return pair.product.let {
            b0_2.l3(
                ProductDetail(
                    pair.common,
                    it,
                    pair.goods,
                    listOf(
                        ProductSummaryEntity(
                            it.partner,
                            it.gift,
                            it.estimatedRewards,
                            it.stamp,
                            it.isDailySpecialsOngoing
                        )
                    )
                )
            )
        }
    }

    fun getProductDetailSingle(
        productId: String?,
        channel: Int?,
        partnerId: Int?
    ): b0_2<ProductDetail> {
        return getProductGoodsPairUseCase.getProductGoodsPairObservable(productId, channel, partnerId)?.X1 {
            // A null pair fails here with PairNotFoundException before the branching below.
            if (it == null) throw PairNotFoundException()
        }?.k2 { pair ->
            if (pair.goods?.isPromotionSet == true) {
                fetchProductsWithGoods(pair).v1()
            } else {
                fetchProductOnly(pair)
            }
        }?.subscribeOnIoObserveOnMainObservable() ?: b0_2.e2(InValidParameterException())
    }

    /**
     * Only reached when goods is non-null, and a null goodsId is requested as 0.
     */
    private fun fetchProductsWithGoods(pair: ProductGoodsPairEntity): k0_2<ProductDetail> {
        return getGoodsProductsUseCase.getGoodsProducts(pair.goods?.goodsId ?: 0)
            .s0 { goodsProducts ->
                ProductDetail(
                    pair.common, pair.product, pair.goods, goodsProducts
                )
            }
    }

    class InValidParameterException : Exception()

    class PairNotFoundException(val throwable: Throwable? = null) : Exception()
}
