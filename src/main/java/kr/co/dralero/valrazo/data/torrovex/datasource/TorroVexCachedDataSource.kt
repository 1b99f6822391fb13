/*
 * Serves product lists by Int key through RxCache. loadValue fetches a list from the web service
 * and maps it to entities. The cache hooks save the list as Gson JSON in ApiCache rows, named
 * after this class and keyed by the key's string form. loadCached rebuilds a CachedValue from the
 * row's JSON and its createdAt. reload deletes one row, evictAll calls the DAO's deleteAll, and
 * the remote-write and removal hooks return an error.
 */
package kr.co.dralero.valrazo.data.torrovex.datasource

import api.ApiService2
import app.cache.RxCache
import app.cache.RxCache.CachedValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dao.ApiCacheDao
import torrovex.dto.TorroVexSelectProductDto as TorroVexSelectProduct
import app.db.entity.ApiCache
import javax.inject.Inject
import app.pouch.TorroVexSelectProductEntity
import app.api.response.BaseResponse
import io.reactivex.Completable
import io.reactivex.Single

class TorroVexCachedDataSource @Inject constructor(
    private val webservice: ApiService2,
    private val apiCacheDao: ApiCacheDao
) : RxCache<Int, @JvmSuppressWildcards List<TorroVexSelectProductEntity>>() {
    companion object {
        const val TAG = "TorroVexCachedDataSource"
    }

    private fun parseCacheEntry(cache: ApiCache): CachedValue<List<TorroVexSelectProductEntity>> {
        // The stored JSON holds only the list, so the entry's age comes from the row's
        // createdAt, not from the payload.
        return CachedValue(
            value = Gson().fromJson(
                cache.response,
                object : TypeToken<List<TorroVexSelectProductEntity>>(
                ) {}.type
            ),
            createAt = cache.createdAt
        )
    }

    /**
     * The response data is cast to a list of DTOs and mapped with toItems. A null data field makes
     * checkNotNull throw, which fails the Single from loadValue.
     */
    private fun extractResponseData(response: BaseResponse<*>): List<TorroVexSelectProductEntity> {
        return checkNotNull((response.data as List<TorroVexSelectProduct>?)?.let { with(TorroVexSelectProduct) { it.toItems() } })
    }

    override fun loadCached(key: Int): Single<CachedValue<List<TorroVexSelectProductEntity>>> {
        // Rows are keyed by this name plus key.toString(); storeCached, writeCached and reload must use
        // the same pair or they touch different rows.
        return apiCacheDao.get("TorroVexCachedDataSource", key.toString())
            .map { parseCacheEntry(it) }
    }

    override fun evictAll(): Completable {
        return apiCacheDao.deleteAll()
    }

    override fun storeCached(
        key: Int,
        value: CachedValue<List<TorroVexSelectProductEntity>>
    ): Single<CachedValue<List<TorroVexSelectProductEntity>>> {
        // insert is mapped back to the given value, so the caller receives what it stored. Only
        // value.value is serialized, so the value's createAt is not written here.
        return apiCacheDao.insert(
            ApiCache("TorroVexCachedDataSource", key.toString(), Gson().toJson(value.value))
        ).map { value }
    }

    override fun writeCached(
        key: Int,
        value: CachedValue<List<TorroVexSelectProductEntity>>
    ): Completable {
        return apiCacheDao.save(
            ApiCache("TorroVexCachedDataSource", key.toString(), Gson().toJson(value.value))
        )
    }

    // Writes to the remote side are not supported; only reads go to the network.
    override fun putValue(key: Int, value: List<TorroVexSelectProductEntity>): Single<List<TorroVexSelectProductEntity>> {
        return Single.error(Exception("not support"))
    }

    override fun writeValue(key: Int, value: List<TorroVexSelectProductEntity>): Completable {
        return Completable.error(Exception("not support"))
    }

    override fun reload(key: Int): Completable {
        // Removing this key's row leaves nothing for loadCached to find under that name and key.
        return apiCacheDao.delete(ApiCache("TorroVexCachedDataSource", key.toString(), ""))
    }

    override fun clearAll(): Completable {
        return Completable.error(Exception("not support"))
    }

    override fun removeEntry(key: Int): Completable {
        return Completable.error(Exception("not support"))
    }

    override fun loadValue(key: Int): Single<List<TorroVexSelectProductEntity>> {
        return webservice.getPeerVoteCandidates(key)
            .map { extractResponseData(it) }
    }
}
