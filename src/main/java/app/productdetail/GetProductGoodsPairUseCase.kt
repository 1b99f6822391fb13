/*
 * Picks a product-detail source from whichever lookup key is present and returns it as an Rx
 * stream, or null when all three keys are null. The two methods check the keys in opposite orders.
 */
package app.productdetail

import app.data.remote.ProductRemoteSource
import app.goods.entity.ProductGoodsPairEntity
import io.reactivex.Observable
import io.reactivex.Single as RxSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.observeOnMain
import javax.inject.Inject

class GetProductGoodsPairUseCase @Inject constructor(
    private val productRepository: ProductRemoteSource,
) {
    fun getProductDetail(
        productName: String?,
        productId: Int?,
        productPage: Int?,
    ): RxSingle<ProductGoodsPairEntity>? =
        when {
            // Page wins over name and id, so the arguments ("x", 5, 2) call observeByPage(2).
            productPage != null -> productRepository.observeByPage(productPage).observeOnMain()
            productName != null -> productRepository.observeByKeyword(productName).observeOnMain()
            productId != null -> productRepository.observeById(productId).observeOnMain()
            else -> null
        }

    fun getProductDetailSingle(
        productName: String?,
        productId: Int?,
        productPage: Int?,
    ): Observable<ProductGoodsPairEntity>? = when {
        // Here id is checked first, so the same ("x", 5, 2) call fetchById(5). A page goes to
        // fetchSummaryById, and a null from any fetch call makes the whole result null. Emissions
        // are delivered on the Android main thread.
        productId != null -> productRepository.fetchById(productId)?.observeOn(AndroidSchedulers.mainThread())
        productName != null -> productRepository.fetchByKeyword(productName)?.observeOn(AndroidSchedulers.mainThread())
        productPage != null -> productRepository.fetchSummaryById(productPage)?.observeOn(AndroidSchedulers.mainThread())
        else -> null
    }
}
