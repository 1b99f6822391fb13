package kr.co.dralero.valrazo.data.torrovex.datasource

import api.ApiService2
import app.cache.RxCache
import app.cache.RxCache.CachedValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dao.ApiCacheDao
import torrovex.dto.TorroVexSelectProduct
import app.db.entity.ApiCache
import javax.inject.Inject
import app.pouch.TorroVexSelectProductEntity
import app.api.response.BaseResponse
import app.di2.Completable
import app.di2.Single

class TorroVexCachedDataSource @Inject constructor(
    private val webservice: ApiService2,
    private val apiCacheDao: ApiCacheDao
) : RxCache<Int, List<TorroVexSelectProductEntity>>() {
    companion object {
        const val TAG = "TorroVexCachedDataSource"
    }

    private fun parseCacheEntry(cache: ApiCache): CachedValue<List<TorroVexSelectProductEntity>> {
        // The stored JSON holds only the list, so the entry's age comes from the row's
        // createdAtValue, not from the payload.
        return CachedValue(
            value = Gson().fromJson(
                cache.responseValue,
                object : TypeToken<List<TorroVexSelectProductEntity>>(
                ) {}.type
            ),
            createAt = cache.createdAtValue
        )
    }

    private fun extractResponseData(response: BaseResponse<*>): List<TorroVexSelectProductEntity> {
        // A response with null data makes checkNotNull throw, so the Single fails instead of
        // emitting an empty list.
        return checkNotNull((response.data as List<TorroVexSelectProduct>?)?.let { TorroVexSelectProduct.toEntities(it) })
    }

    override fun cacheGet(key: Int): Single<CachedValue<List<TorroVexSelectProductEntity>>> {
        // Rows are keyed by this name plus key.toString(); cachePut, savePage and evict must use
        // the same pair or they touch different rows.
        return apiCacheDao.get("TorroVexCachedDataSource", key.toString())
            .map { parseCacheEntry(it) }
    }

    override fun evictAll(): Completable {
        return apiCacheDao.deleteAll()
    }

    override fun cachePut(
        key: Int,
        value: CachedValue<List<TorroVexSelectProductEntity>>
    ): Single<CachedValue<List<TorroVexSelectProductEntity>>> {
        // Emits the value passed in once the insert succeeds; the inserted id is discarded.
        return apiCacheDao.insertAndGetId(
            ApiCache("TorroVexCachedDataSource", key.toString(), Gson().toJson(value.unwrap()))
        ).map { value }
    }

    override fun savePage(
        key: Int,
        value: CachedValue<List<TorroVexSelectProductEntity>>
    ): Completable {
        return apiCacheDao.insert(
            ApiCache("TorroVexCachedDataSource", key.toString(), Gson().toJson(value.unwrap()))
        )
    }

    // Writes to the remote side are not supported; only reads go to the network.
    override fun remotePut(key: Int, value: List<TorroVexSelectProductEntity>): Single<List<TorroVexSelectProductEntity>> {
        return Single.error(Exception("not support"))
    }

    override fun cacheInsert(key: Int, value: List<TorroVexSelectProductEntity>): Completable {
        return Completable.error(Exception("not support"))
    }

    override fun evict(key: Int): Completable {
        return apiCacheDao.delete(ApiCache("TorroVexCachedDataSource", key.toString(), ""))
    }

    override fun clearAll(): Completable {
        return Completable.error(Exception("not support"))
    }

    override fun remoteEvict(key: Int): Completable {
        return Completable.error(Exception("not support"))
    }

    override fun loadPages(key: Int): Single<List<TorroVexSelectProductEntity>> {
        // The page key goes straight to the request as its argument.
        return webservice.getPeerVoteCandidates(key)
            .map { extractResponseData(it) }
    }
}
