package cache

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * The latest response per key: ensure opens a key's stream, put publishes a value to it, and get
 * replays the latest value to a new observer, then every later one.
 */
class ProductCache<K : Any, V : Any> {
    private val subjects = ConcurrentHashMap<K, BehaviorSubject<V>>()

    fun ensure(key: K): BehaviorSubject<V> = subjects.computeIfAbsent(key) { BehaviorSubject.create() }

    fun get(key: K): Observable<V> = ensure(key).hide()

    fun put(key: K, value: V) = ensure(key).onNext(value)
}
