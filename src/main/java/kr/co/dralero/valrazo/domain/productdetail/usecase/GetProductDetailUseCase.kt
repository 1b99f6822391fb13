/*
 * Builds a ProductDetail from a product and its goods, as a Single or as an Observable. Both entry
 * points fetch the pair from GetProductGoodsPairUseCase and then branch on the goods'
 * isPromotionSet flag. Promotion sets load their member products through GetGoodsProductsUseCase.
 * Other products get a one-item summary list built from the product itself.
 */
package kr.co.dralero.valrazo.domain.productdetail.usecase

import app.goods.entity.ProductDetailEntity as ProductDetail
import app.goods.entity.ProductGoodsPairEntity
import app.goods.entity.ProductSummaryEntity
import app.productdetail.GetGoodsProductsUseCase
import app.productdetail.GetProductGoodsPairUseCase
import app.rx.subscribeOnIoObserveOnMain
import app.rx.subscribeOnIoObserveOnMainObservable
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single

class GetProductDetailUseCase @Inject constructor(
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
    private val getGoodsProductsUseCase: GetGoodsProductsUseCase
) {
    /**
     * partnerId comes before channel here, but the delegate receives channel before partnerId. If
     * the delegate returns null, the Elvis branch returns a Single that fails with
     * InValidParameterException.
     */
    fun getProductDetail(
        productId: String?,
        partnerId: Int?,
        channel: Int?
    ): Single<ProductDetail> {
        return getProductGoodsPairUseCase.getProductDetail(productId, channel, partnerId)
                    ?.flatMap { pair ->
                        when (pair.goods?.isPromotionSet == true) {
                            // firstOrError turns fetchProductOnly's one-item Observable into the
                            // Single this flatMap needs.
                            true -> fetchProductsWithGoods(pair)
                            else -> fetchProductOnly(pair).firstOrError()
                        }
                    }?.subscribeOnIoObserveOnMain()
                ?: Single.error(
                    InValidParameterException()
                )
    }

    /**
     * The summary list holds one entry made from the pair's own product fields, so a non-promotion
     * product still has a non-empty product list.
     */
    private fun fetchProductOnly(pair: ProductGoodsPairEntity): Observable<ProductDetail> {
        return pair.product.let {
            Observable.just(
                ProductDetail(
                    pair.common,
                    it,
                    pair.goods,
                    listOf(
                        ProductSummaryEntity(
                            it.id,
                            it.encryptedProductId,
                            it.name,
                            it.imageUrl,
                            it.productType
                        )
                    )
                )
            )
        }
    }

    /**
     * Observable counterpart of getProductDetail, taking channel before partnerId. A null from the
     * delegate gives an Observable that fails with InValidParameterException.
     */
    fun getProductDetailSingle(
        productId: String?,
        channel: Int?,
        partnerId: Int?
    ): Observable<ProductDetail> {
        return getProductGoodsPairUseCase.getProductDetailSingle(productId, channel, partnerId)?.doOnNext {
            if (it == null) throw PairNotFoundException()
        }?.flatMap { pair ->
            if (pair.goods?.isPromotionSet == true) {
                // toObservable lets both branches return the same stream type to flatMap.
                fetchProductsWithGoods(pair).toObservable()
            } else {
                fetchProductOnly(pair)
            }
        }?.subscribeOnIoObserveOnMainObservable() ?: Observable.error(InValidParameterException())
    }

    private fun fetchProductsWithGoods(pair: ProductGoodsPairEntity): Single<ProductDetail> {
        // A null goods or goods id falls back to id 0.
        return getGoodsProductsUseCase.getGoodsProducts(pair.goods?.id ?: 0)
            .map { goodsProducts ->
                ProductDetail(
                    pair.common, pair.product, pair.goods, goodsProducts
                )
            }
    }

    class InValidParameterException : Exception()

    class PairNotFoundException(val throwable: Throwable? = null) : Exception()
}
