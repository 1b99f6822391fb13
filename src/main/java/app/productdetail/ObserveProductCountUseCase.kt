/*
 * Streams a product's count for a user as a Kotlin Flow of Int by delegating directly to
 * ProductRemoteSource.observeCount.
 */
package app.productdetail

import app.data.remote.ProductRemoteSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveProductCountUseCase @Inject constructor(
    private val productRepository: ProductRemoteSource
) {
    operator fun invoke(userId: String, productId: Int): Flow<Int> =
        productRepository.observeCount(userId, productId)
}
