/*
 * Drives RxCache's get through MapCache, an in-memory subclass. A HashMap stands in for the cached
 * layer, a fixed map for the remote layer, and reload only records the key. One test checks that a
 * fresh entry is served as-is, and the other that a stale entry is reloaded before it is served.
 */
package app.cache

import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** RxCache.get: a fresh entry is served and refreshed behind it, a stale one is reloaded first. */
class RxCacheTest {

    /**
     * The cached-layer overrides read and write stored, and loadValue reads remote. Clearing,
     * removing, putting and writing values complete without doing anything.
     */
    private class MapCache(val remote: Map<String, Int>) : RxCache<String, Int>() {
        val stored = HashMap<String, CachedValue<Int>>()
        val reloaded = mutableListOf<String>()

        override fun loadCached(key: String): Single<CachedValue<Int>> =
            stored[key]?.let { Single.just(it) } ?: Single.error(NoSuchElementException(key))
        override fun storeCached(key: String, value: CachedValue<Int>): Single<CachedValue<Int>> =
            Single.fromCallable { stored[key] = value; value }
        override fun writeCached(key: String, value: CachedValue<Int>): Completable =
            Completable.fromAction { stored[key] = value }
        override fun clearAll(): Completable = Completable.complete()
        override fun removeEntry(key: String): Completable = Completable.complete()
        override fun loadValue(key: String): Single<Int> = Single.fromCallable { remote.getValue(key) }
        override fun putValue(key: String, value: Int): Single<Int> = Single.just(value)
        override fun writeValue(key: String, value: Int): Completable = Completable.complete()
        override fun evictAll(): Completable = Completable.fromAction { stored.clear() }
        override fun reload(key: String): Completable = Completable.fromAction { reloaded += key }
    }

    @Test
    fun freshEntryIsServedWhileTheStoredCopyIsRefreshed() {
        val cache = MapCache(mapOf("a" to 2))
        // With its default createAt the entry counts as fresh. get returns 1 at once, then
        // replaces the stored copy with the remote 2, without a reload.
        cache.stored["a"] = RxCache.CachedValue(1)

        assertEquals(1, cache["a"].blockingGet())
        assertEquals(2, cache.stored.getValue("a").value)
        assertTrue(cache.reloaded.isEmpty())
    }

    @Test
    fun staleEntryIsReloadedFetchedAndStoredWithANewTime() {
        val cache = MapCache(mapOf("a" to 2))
        // createAt 0 makes the entry stale. get reloads "a", fetches 2 and stores it with a later
        // createAt.
        cache.stored["a"] = RxCache.CachedValue(1, createAt = 0)

        assertEquals(2, cache["a"].blockingGet())
        assertEquals(listOf("a"), cache.reloaded)
        assertTrue(cache.stored.getValue("a").createAt > 0)
    }
}
