/*
 * Wraps a mutable set, by default one backed by a ConcurrentHashMap, and exposes it both as a
 * MutableSet and as observable state. Only add and remove call post, and only when they change the
 * set. Bulk operations, clear, reset and removal through the iterator change the set without
 * posting.
 */
package io.channel.plugin.android.store.state

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal open class SetStore<T : Any>(
    private val set: MutableSet<T> = Collections.newSetFromMap(ConcurrentHashMap())
) : BaseState<Set<T>>(), MutableSet<T> {

    override val size: Int
        get() = set.size

    override fun add(element: T): Boolean {
        val add = set.add(element)
        if (add) post()
        return add
    }

    /**
     * Returns a copy, so later changes to the store do not show in it.
     */
    override fun get(): Set<T> = set.toSet()

    override fun addAll(elements: Collection<T>): Boolean {
        return set.addAll(elements)
    }

    override fun clear() {
        set.clear()
    }

    override fun contains(element: T): Boolean {
        return set.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return set.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return set.isEmpty()
    }

    override fun iterator(): MutableIterator<T> {
        return set.iterator()
    }

    override fun remove(element: T): Boolean {
        val removed = set.remove(element)
        if (removed) post()
        return removed
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        return set.removeAll(elements)
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return set.retainAll(elements)
    }

    override fun reset() {
        set.clear()
    }
}
