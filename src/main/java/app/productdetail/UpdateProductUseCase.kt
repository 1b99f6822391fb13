/*
 * Suspends while it submits a rating and a count for the given key to
 * ProductRemoteSource.submitRating, and returns nothing.
 */
package app.productdetail

import app.data.remote.ProductRemoteSource
import javax.inject.Inject

class UpdateProductUseCase @Inject constructor(
    private val productRepository: ProductRemoteSource
) {
    suspend fun updateProduct(key: String, rating: Int, count: Int) {
        productRepository.submitRating(key, rating, count)
    }
}
