/*
 * Provides a reactive read-through cache whose storage is supplied by subclasses through the
 * abstract load, store and write methods. Entries are wrapped in CachedValue with a creation time,
 * and get compares that time with a TTL. A stale or unreadable entry makes get fall back to
 * loadValue and then storeCached. A fresh entry is returned at once, and subscribing to it also
 * starts a background loadValue and writeCached. Each write and clear operation runs its
 * value-side step first and its cache-side step only after that completes.
 */
package app.cache

import io.reactivex.Completable
import io.reactivex.Single

abstract class RxCache<Key, Value> : Cache<Key, Value> {

    /**
     * createAt defaults to the wall-clock millisecond at construction, so every asCache call
     * stamps the entry with the current time.
     */
    data class CachedValue<Value>(val value: Value, val createAt: Long = System.currentTimeMillis())

    abstract fun loadCached(key: Key): Single<CachedValue<Value>>

    abstract fun storeCached(key: Key, value: CachedValue<Value>): Single<CachedValue<Value>>

    abstract fun writeCached(key: Key, value: CachedValue<Value>): Completable

    abstract fun clearAll(): Completable

    abstract fun removeEntry(key: Key): Completable

    abstract fun loadValue(key: Key): Single<Value>

    abstract fun putValue(key: Key, value: Value): Single<Value>

    abstract fun writeValue(key: Key, value: Value): Completable

    /**
     * Emits the pair (entry found, entry fresh); any error from loadCached becomes (false, false).
     */
    fun cacheState(key: Key, ttlInMills: Long = defaultTtl): Single<Pair<Boolean, Boolean>> =
        loadCached(key)
            .map { checkFresh(ttlInMills, it) }
            .onErrorResumeNext { fallbackOnError(it) }

    /**
     * Any failure, whether from loadCached or the stale-entry error, resumes with getAndCache,
     * which loads a new value and stores it with a new timestamp.
     */
    fun get(key: Key, ttlInMills: Long = defaultTtl): Single<Value> =
        loadCached(key)
            .flatMap {
                loadIfStale(ttlInMills, this, key, it)
            }
            .onErrorResumeNext { fallbackToStore(this, key, it) }

    /**
     * reload runs only after removeEntry completes; an error from removeEntry skips it.
     */
    override fun remove(key: Key): Completable =
        removeEntry(key)
            .andThen(reload(key))

    override fun put(key: Key, value: Value): Single<Value> =
        putValue(key, value)
            .flatMap {
                putAndReturn(this, key, it)
            }

    override fun store(key: Key, value: Value): Completable =
        writeValue(key, value)
            .andThen(writeCached(key, value.asCache()))

    override fun clear(): Completable =
        clearAll()
            .andThen(evictAll())

    override fun get(key: Key): Single<Value> = get(key, defaultTtl)

    abstract fun evictAll(): Completable

    protected abstract fun reload(key: Key): Completable

    private fun getAndCache(key: Key): Single<Value> =
        loadValue(key)
            .flatMap {
                putSingle(this, key, it)
            }

    private fun getAndDefer(key: Key): Single<Value> =
        loadValue(key)
            .flatMap {
                putAndDefer(this, key, it)
            }

    override fun refresh(key: Key): Completable {
        return reload(key)
    }

    companion object {

        /**
         * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
         */
        const val defaultTtl = 60 * 60 * 1000L

        private fun <V> checkFresh(ttl: Long, cached: CachedValue<V>): Pair<Boolean, Boolean> {
            // Example: createAt 1,000 with the default TTL stays fresh while the current time is
            // below 3,601,000.
            val fresh = cached.createAt + ttl > System.currentTimeMillis()
            return true to fresh
        }

        private fun fallbackOnError(it: Throwable): Single<Pair<Boolean, Boolean>> =
            Single.just(false to false)

        private fun <K, V> loadIfStale(ttl: Long, cache: RxCache<K, V>, key: K, it: CachedValue<V>): Single<V> {
            // refresh completes first, and only then does the deferred error reach the fallback in
            // get.
            return if (it.createAt + ttl < System.currentTimeMillis()) {
                // Stale entry: fail so the error fallback loads a fresh value.
                cache.refresh(key)
                    .andThen(Single.defer {
                        expiredError<V>("cache expired")
                    })
            } else {
                // Fresh entry: serve it and update the stored copy in the background.
                Single.just(it.value)
                    .doOnSubscribe { sub ->
                        cache.getAndDefer(key)
                            .subscribe({ }, { })
                    }
            }
        }

        private fun <V> expiredError(s: String): Single<V> = Single.error(Exception(s))

        private fun <K, V> fallbackToStore(cache: RxCache<K, V>, key: K, it: Throwable) =
            cache.getAndCache(key)

        private fun <K, V> putAndReturn(cache: RxCache<K, V>, key: K, it: V): Single<V> =
            cache.storeCached(key, it.asCache()).map { it.value }

        private fun <K, V> putSingle(cache: RxCache<K, V>, key: K, value: V): Single<V> =
            cache.storeCached(key, value.asCache()).map { it.value }

        /**
         * Unlike putSingle, this emits the loaded value itself rather than the value that storage
         * returns.
         */
        private fun <K, V> putAndDefer(cache: RxCache<K, V>, key: K, value: V): Single<V> =
            cache.writeCached(key, value.asCache()).toSingle { value }

        private fun <T> T.asCache(): CachedValue<T> = CachedValue(this)
    }
}
