package app.cache

import io.reactivex.Completable as c_2
import io.reactivex.Single as k0_2

abstract class RxCache<Key, Value> : Cache<Key, Value> {

    /**
     * createAt is epoch milliseconds taken when the wrapper is built.
     */
    data class Cached<Value>(val value: Value, val createAt: Long = System.currentTimeMillis())

    abstract fun loadCached(key: Key): k0_2<Cached<Value>>

    abstract fun storeCached(key: Key, value: Cached<Value>): k0_2<Cached<Value>>

    abstract fun writeCached(key: Key, value: Cached<Value>): c_2

    abstract fun clearAll(): c_2

    abstract fun removeEntry(key: Key): c_2

    abstract fun loadValue(key: Key): k0_2<Value>

    abstract fun putValue(key: Key, value: Value): k0_2<Value>

    abstract fun writeValue(key: Key, value: Value): c_2

    fun cacheState(key: Key, ttlInMills: Long = defaultTtl): k0_2<Pair<Boolean, Boolean>> =
        loadCached(key)
            .s0 { checkFresh(ttlInMills, it) }
            .I0 { fallbackOnError(it) }

    fun get(key: Key, ttlInMills: Long = defaultTtl): k0_2<Value> =
        loadCached(key)
            .a0 {
                loadIfStale(ttlInMills, this, key, it)
            }
            .I0 { fallbackToStore(this, key, it) }

    override fun remove(key: Key): c_2 =
        removeEntry(key)
            .h(reload(key))

    override fun put(key: Key, value: Value): k0_2<Value> =
        putValue(key, value)
            .a0 {
                putAndReturn(this, key, it)
            }

    override fun store(key: Key, value: Value): c_2 =
        writeValue(key, value)
            .h(writeCached(key, value.asCache()))

    override fun clear(): c_2 =
        clearAll()
            .h(evictAll())

    override fun get(key: Key): k0_2<Value> = get(key, defaultTtl)

    abstract fun evictAll(): c_2

    protected abstract fun reload(key: Key): c_2

    private fun getAndCache(key: Key): k0_2<Value> =
        loadValue(key)
            .a0 {
                putSingle(this, key, it)
            }

    private fun getAndDefer(key: Key): k0_2<Value> =
        loadValue(key)
            .a0 {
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
        private fun <V> checkFresh(ttl: Long, cached: Cached<V>): Pair<Boolean, Boolean> {
            val fresh = cached.createAt + ttl > System.currentTimeMillis()
            return true to fresh
        }

        /**
         * The throwable is ignored; every failure reports (false, false).
         */
        private fun fallbackOnError(it: Throwable): k0_2<Pair<Boolean, Boolean>> =
            k0_2.q0(false to false)

        private fun <K, V> loadIfStale(ttl: Long, cache: RxCache<K, V>, key: K, it: Cached<V>): k0_2<V> {
            return if (it.createAt + ttl < System.currentTimeMillis()) {
                // Stale entry: fail so the error fallback loads a fresh value.
                cache.refresh(key)
                    .V0 {
                        expiredError<V>("cache expired")
                    }
            } else {
                // Fresh entry: serve it and update the stored copy in the background.
                k0_2.q0(it.value)
                    .T { sub ->
                        cache.getAndDefer(key)
                            .X0()
                    }
            }
        }

        private fun <V> expiredError(s: String): k0_2<V> = k0_2.X(Exception(s))

        /**
         * The throwable is ignored, so any failure, including the expired error, reloads the value
         * and stores it with a new timestamp.
         */
        private fun <K, V> fallbackToStore(cache: RxCache<K, V>, key: K, it: Throwable) =
            cache.getAndCache(key)

        private fun <K, V> putAndReturn(cache: RxCache<K, V>, key: K, it: V): k0_2<V> =
            cache.storeCached(key, it.asCache()).s0 { it.value }

        private fun <K, V> putSingle(cache: RxCache<K, V>, key: K, value: V): k0_2<V> =
            cache.storeCached(key, value.asCache()).s0 { it.value }

        /**
         * Yields the loaded value itself, not the copy that was written.
         */
        private fun <K, V> putAndDefer(cache: RxCache<K, V>, key: K, value: V): k0_2<V> =
            cache.writeCached(key, value.asCache()).a1 { value }

        /**
         * Wrapping stamps the current time, so each store restarts the TTL.
         */
        private fun <T> T.asCache(): Cached<T> = Cached(this)
    }
}
