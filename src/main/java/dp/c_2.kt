/*
 * Presents a plain Map as an ImmutableMap by forwarding size, lookups, equals, hashCode and
 * toString to the wrapped map. Its entries, keys and values are adapter views that are built once,
 * when the object is constructed.
 */
package dp

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.adapters.ImmutableCollectionAdapter
import kotlinx.collections.immutable.adapters.ImmutableSetAdapter

class c_2<K, V> (impl:Map<K, V>): ImmutableMap<K, V>, Map<K, V> {

	private val delegate = impl
	override val entries: ImmutableSet<Map.Entry<K, V>> = ImmutableSetAdapter(impl.entries)
	override val keys: ImmutableSet<K> = ImmutableSetAdapter(impl.keys)
	override val values: ImmutableCollection<V> = ImmutableCollectionAdapter(impl.values)

	override val size: Int get() {return delegate.size}

	override fun get(key: K): V? {
		return delegate.get(key)
	}

	override fun isEmpty(): Boolean {
		return delegate.isEmpty()
	}

	override fun containsValue(value: V): Boolean {
		return delegate.containsValue(value)
	}

	override fun containsKey(key: K): Boolean {
		return delegate.containsKey(key)
	}

	/**
	 * Equality defers to the wrapped map, so a c_2 equals any map holding the same entries.
	 */
	override fun equals(other: Any?): Boolean {
		return delegate.equals(other)
	}

	override fun hashCode(): Int {
		return delegate.hashCode()
	}

	override fun toString(): String {
		return delegate.toString()
	}
}
