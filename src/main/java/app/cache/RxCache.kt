package app.cache

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2

abstract class RxCache<Key, Value> : Cache<Key, Value> {

    /**
     * createAt is epoch milliseconds taken when the wrapper is built.
     */
    data class CachedValue<Value>(val value: Value, val createAt: Long = System.currentTimeMillis())

    abstract fun loadCached(key: Key): k0_2<CachedValue<Value>>

    abstract fun storeCached(key: Key, value: CachedValue<Value>): k0_2<CachedValue<Value>>

    abstract fun writeCached(key: Key, value: CachedValue<Value>): c_2

    abstract fun clearAll(): c_2

    abstract fun removeEntry(key: Key): c_2

    abstract fun loadValue(key: Key): k0_2<Value>

    abstract fun putValue(key: Key, value: Value): k0_2<Value>

    abstract fun writeValue(key: Key, value: Value): c_2

    fun cacheState(key: Key, ttlInMills: Long = defaultTtl): k0_2<Pair<Boolean, Boolean>> =
        loadCached(key)
            .map { checkFresh(ttlInMills, it) }
            .onErrorResumeNext { fallbackOnError(it) }

    fun get(key: Key, ttlInMills: Long = defaultTtl): k0_2<Value> =
        loadCached(key)
            .flatMap {
                loadIfStale(ttlInMills, this, key, it)
            }
            .onErrorResumeNext { fallbackToStore(this, key, it) }

    override fun remove(key: Key): c_2 =
        removeEntry(key)
            .andThen(reload(key))

    override fun put(key: Key, value: Value): k0_2<Value> =
        putValue(key, value)
            .flatMap {
                putAndReturn(this, key, it)
            }

    override fun store(key: Key, value: Value): c_2 =
        writeValue(key, value)
            .andThen(writeCached(key, value.asCache()))

    override fun clear(): c_2 =
        clearAll()
            .andThen(evictAll())

    override fun get(key: Key): k0_2<Value> = get(key, defaultTtl)

    abstract fun evictAll(): c_2

    protected abstract fun reload(key: Key): c_2

    private fun getAndCache(key: Key): k0_2<Value> =
        loadValue(key)
            .flatMap {
                putSingle(this, key, it)
            }

    private fun getAndDefer(key: Key): k0_2<Value> =
        loadValue(key)
            .flatMap {
                putAndDefer(this, key, it)
            }

    override fun refresh(key: Key): c_2 {
        return reload(key)
    }

    companion object {

        /**
         * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
         */
        const val defaultTtl = 60 * 60 * 1000L

        /**
         * Returns (true, fresh): true because an entry was loaded; fresh while createAt + ttl is
         * still ahead of now, e.g. createAt 1,000 with ttl 3,600,000 stays fresh until 3,601,000
         * ms.
         */
        private fun <V> checkFresh(ttl: Long, cached: CachedValue<V>): Pair<Boolean, Boolean> {
            val fresh = cached.createAt + ttl > System.currentTimeMillis()
            return true to fresh
        }

        /**
         * The throwable is ignored; every failure reports (false, false).
         */
        private fun fallbackOnError(it: Throwable): k0_2<Pair<Boolean, Boolean>> =
            k0_2.just(false to false)

        private fun <K, V> loadIfStale(ttl: Long, cache: RxCache<K, V>, key: K, it: CachedValue<V>): k0_2<V> {
            return if (it.createAt + ttl < System.currentTimeMillis()) {
                // Stale entry: fail so the error fallback loads a fresh value.
                cache.refresh(key)
                    .andThen(k0_2.defer {
                        expiredError<V>("cache expired")
                    })
            } else {
                // Fresh entry: serve it and update the stored copy in the background.
                k0_2.just(it.value)
                    .doOnSubscribe { sub ->
                        cache.getAndDefer(key)
                            .subscribe({ }, { })
                    }
            }
        }

        private fun <V> expiredError(s: String): k0_2<V> = k0_2.error(Exception(s))

        /**
         * The throwable is ignored, so any failure, including the expired error, reloads the value
         * and stores it with a new timestamp.
         */
        private fun <K, V> fallbackToStore(cache: RxCache<K, V>, key: K, it: Throwable) =
            cache.getAndCache(key)

        private fun <K, V> putAndReturn(cache: RxCache<K, V>, key: K, it: V): k0_2<V> =
            cache.storeCached(key, it.asCache()).map { it.value }

        private fun <K, V> putSingle(cache: RxCache<K, V>, key: K, value: V): k0_2<V> =
            cache.storeCached(key, value.asCache()).map { it.value }

        /**
         * Yields the loaded value itself, not the copy that was written.
         */
        private fun <K, V> putAndDefer(cache: RxCache<K, V>, key: K, value: V): k0_2<V> =
            cache.writeCached(key, value.asCache()).toSingle { value }

        /**
         * Wrapping stamps the current time, so each store restarts the TTL.
         */
        private fun <T> T.asCache(): CachedValue<T> = CachedValue(this)
    }
}
