/*
 * Loads the sub-products of a product id as a Single list by calling
 * ProductRemoteSource.loadSummaries directly through invoke.
 */
package app.productdetail

import app.data.remote.ProductRemoteSource
import app.ingredient.model2.SubProduct
import io.reactivex.Single as RxSingle
import javax.inject.Inject

class GetProductListUseCase @Inject constructor(
    private val productRepository: ProductRemoteSource,
) {
    operator fun invoke(productId: Int): RxSingle<List<SubProduct>> =
        productRepository.loadSummaries(productId)
}
