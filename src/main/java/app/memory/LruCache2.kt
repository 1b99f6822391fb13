/*
 * Wraps a LinkedHashMap kept in access order, so each get or put moves that key to the end and
 * iteration runs from least to most recently used.
 */
package app.memory

class LruCache2<K : Any, V : Any>(initialCapacity: Int = 16, loadFactor: Float = 0.75f) {
	val map: LinkedHashMap<K, V>

	fun get(key: K): V? {
		return map[key]
	}

	fun put(key: K, value: V): V? {
		val result = map.put(key, value)
		return result
	}

	fun remove(key: K): V? {
		val result = map.remove(key)
		return result
	}

	fun entrySet(): Set<kotlin.collections.Map.Entry<K, V>> {
		return map.entries
	}

	fun isEmpty(): Boolean {
		return map.isEmpty()
	}

	/**
	 * Delegating to the primary constructor runs init first, so map exists before the entries are
	 * copied.
	 */
	constructor(original: LruCache2<out K, V>) :this() {
		for (entry in original.entrySet()) {
			put(entry.key, entry.value)
		}
	}

	init {
		map = LinkedHashMap(initialCapacity, loadFactor, true)
	}
}
