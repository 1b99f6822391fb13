package app.product.usecase

import app.product.api.ProductApi
import award4.AwardHomeEntity
import javax.inject.Inject
import io.reactivex.Single

/**
 * Cache utility responsible for storing and returning product detail responses.
 *
 * @param repository Source of product information used when cache misses occur.
 * @property cacheTtlMillis Time-to-live that defines when cached entries become stale.
 */
class ProductDetailCache @Inject constructor(
    private val repository: ProductApi,
) {
    // Each entry holds the time it was stored and the cached detail.
    private val cache = mutableMapOf<Int, Pair<Long, AwardHomeEntity>>()
    /**
     * 10 * 60 * 1000 = 600,000 ms, so a stored entry is served for ten minutes.
     */
    private val cacheTtlMillis: Int = 10 * 60 * 1000

    /**
     * Attempts to resolve cached product details for the given [productId].
     *
     * @param productId Identifier of the product awaiting retrieval.
     * @return A successful [Single] containing cached data when still within
     * TTL, otherwise `null` when the product is absent or expired.
     */
    fun getCachedProduct(productId: Int): Single<AwardHomeEntity>? {
        val entry = cache[productId]
        // The comparison is strict, so an entry exactly 600,000 ms old counts as expired. Expired
        // entries stay in the map until a new fetch overwrites them.
        return if (entry != null && System.currentTimeMillis() - entry.first < cacheTtlMillis) {
            Single.just(entry.second)
        } else {
            null
        }
    }

    /**
     * Fetches product detail from the repository and stores it in the cache.
     *
     * @param productId Identifier used to fetch and reference the cache entry.
     * @return [Single] emitting the freshly fetched product detail.
     */
    fun fetchAndCache(productId: Int): Single<AwardHomeEntity> {
        // The entry is stamped when this lambda runs, not when the request started.
        return repository.getAwardDetail(productId).doOnSuccess { data ->
            cache[productId] = System.currentTimeMillis() to data
        }
    }

    /**
     * Provides cached product details when available and falls back to the
     * repository otherwise.
     *
     * @param productId Identifier of the requested product.
     * @return [Single] emitting either the cached or freshly fetched detail.
     */
    fun getProduct(productId: Int): Single<AwardHomeEntity> {
        // A hit makes no repository call; a missing or expired entry always goes to the
        // repository.
        return getCachedProduct(productId) ?: fetchAndCache(productId)
    }

}
