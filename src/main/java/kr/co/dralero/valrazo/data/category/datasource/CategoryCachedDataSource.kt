/*
 * Serves category lists for a CategoryRequest through RxCache by fetching them from the API. It
 * caches each result as JSON in ApiCache rows under the group categories and the request's string
 * form. Fetch, cached read, store, write, per-key reload and evict-all are backed by the API or
 * the DAO, and the other operations emit an error.
 */
package kr.co.dralero.valrazo.data.category.datasource

import api.ApiService
import app.cache.RxCache
import catalog.dto.CategoryRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dao.ApiCacheDao
import app.db.entity.ApiCache
import io.reactivex.schedulers.Schedulers
import app.category.model2.Category
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class CategoryCachedDataSource @Inject constructor(
    private val webservice: ApiService,
    private val apiCacheDao: ApiCacheDao,
) : RxCache<
        CategoryRequest,
        @JvmSuppressWildcards List<Category>>() {

    /**
     * A null data field becomes an empty list, and the request runs on the io scheduler.
     */
    override fun loadValue(key: CategoryRequest): Single<List<Category>> =
        webservice.getProductCategoriesByFilter(
            key.brand,
            key.includedIngredients,
            key.excludedIngredients,
        )
            .map { it.data ?: listOf() }
            .subscribeOn(Schedulers.io())

    override fun loadCached(key: CategoryRequest): Single<RxCache.CachedValue<List<Category>>> =
        apiCacheDao[category_cache_key, key.toString()]
            .map {
                // The TypeToken keeps the List<Category> element type that Gson needs to rebuild
                // Category objects, and createdAt comes from the stored row.
                RxCache.CachedValue(
                    Gson().fromJson<List<Category>>(it.response, object : TypeToken<List<Category>>() {}.type),
                    it.createdAt,
                )
            }

    override fun putValue(
        key: CategoryRequest,
        value: List<Category>,
    ): Single<List<Category>> = Single.error(Exception("not support"))

    /**
     * Emits the given value once the insert succeeds; the row is built from the list alone,
     * without value.createdAt.
     */
    override fun storeCached(
        key: CategoryRequest,
        value: RxCache.CachedValue<List<Category>>,
    ): Single<RxCache.CachedValue<List<Category>>> =
        apiCacheDao.insert(ApiCache(category_cache_key, key.toString(), Gson().toJson(value.value)))
            .map { value }

    override fun writeValue(
        key: CategoryRequest,
        value: List<Category>,
    ): Completable = Completable.error(Exception("not support"))

    override fun writeCached(
        key: CategoryRequest,
        value: RxCache.CachedValue<List<Category>>,
    ): Completable = apiCacheDao.save(ApiCache(category_cache_key, key.toString(), Gson().toJson(value.value)))

    /**
     * Deletes the cached row built from this request's group and key; the empty string only fills
     * the entity's third field.
     */
    override fun reload(key: CategoryRequest): Completable = apiCacheDao.delete(
        ApiCache(
            category_cache_key,
            key.toString(),
            "",
        ),
    )

    override fun clearAll(): Completable = Completable.error(Exception("not support"))

    override fun evictAll(): Completable = apiCacheDao.deleteAll()

    override fun removeEntry(key: CategoryRequest): Completable = Completable.error(Exception("not support"))

    companion object {
        // Group name used by every row this class reads, inserts, saves or deletes by key. The key
        // is CategoryRequest.toString(), so two requests share a row only when their strings
        // match.
        const val category_cache_key = "categories"
    }
}
