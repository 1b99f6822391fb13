/*
 * Keeps a concurrent map of values keyed by the constructor callback and calls post after changes
 * so observers see the new map. The add and upsert functions keep an existing entry unless
 * canUpdate, which subclasses may override, accepts the newcomer, while set stores values without
 * asking it. Values whose callback returns null, and all values when there is no callback, are
 * never stored.
 */
package io.channel.plugin.android.store.state

import java.util.concurrent.ConcurrentHashMap

internal open class MapState<K : Any, V : Any>(
    private val callback: ((V) -> K?)? = null
) : BaseState<Map<K, V>>() {

    private var map = ConcurrentHashMap<K, V>()

    // With set = true existing entries are replaced without asking canUpdate
    private fun addOperation(values: Collection<V>, set: Boolean) {
        // Accepted values gather here and reach the live map in one putAll. Within a batch, a
        // later value with the same key replaces an earlier one without canUpdate.
        val map = HashMap<K, V>()
        values.forEach { value ->
            callback?.invoke(value)?.let { key ->
                val exists = this[key]
                if (exists == null || set || canUpdate(exists, value)) {
                    map[key] = value
                }
            }
        }
        this.map.putAll(map)
    }

    fun add(values: Collection<V>?) {
        values?.let {
            addOperation(it, false)
            // Posts even when every value was rejected.
            post()
        }
    }

    fun clear() {
        map.clear()
        post()
    }

    fun remove(value: V?): V? {
        value?.let { valuex ->
            val key = callback?.invoke(valuex)
            key?.let {
                val remove = map.remove(it)
                // Posts whenever a key was derived, even if nothing was stored under it.
                post()
                return remove
            }
        }
        return null
    }

    fun removeByKey(key: K?) {
        key?.let {
            val removed = map.remove(it)
            removed?.let {
                post()
            }
        }
    }

    override fun reset() {
        map.clear()
    }

    fun set(values: Collection<V>?) {
        values?.let {
            val old = map.keys
            it.forEach { newValue ->
                val key = callback?.invoke(newValue)
                key?.let { keyValue ->
                    old.remove(keyValue)
                }
            }
            old.forEach { oldKey ->
                map.remove(oldKey)
            }
            addOperation(values, true)
            post()
        }
    }

    fun upsert(value: V?): Boolean {
        value?.let { valuex ->
            val key = callback?.invoke(valuex)
            // A null key makes this lookup return null, and the key check below then rejects the
            // value.
            val exists = this[key]
            if (key != null && (exists == null || canUpdate(exists, valuex))) {
                map[key] = valuex
                post()
                return true
            }
        }
        return false
    }

    override fun get(): Map<K, V> {
        // Returns the backing map itself, so callers see later changes.
        return map
    }

    operator fun get(key: K?): V? {
        return if (key != null && map.containsKey(key)) {
            map[key]
        } else {
            null
        }
    }

    /**
     * By default every replacement is accepted.
     */
    open fun canUpdate(oldbie: V, newbie: V): Boolean {
        return true
    }
}
