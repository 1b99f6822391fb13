package app.cache

import io.reactivex.Completable
import io.reactivex.Single

/**
 * A keyed cache in front of a loader: read, write and invalidate by key.
 */
interface Cache<Key, Value> {
    operator fun get(key: Key): Single<Value>

    fun put(key: Key, value: Value): Single<Value>

    fun store(key: Key, value: Value): Completable

    fun remove(key: Key): Completable

    fun refresh(key: Key): Completable

    fun clear(): Completable
}
