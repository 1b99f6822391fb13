/*
 * Keeps an immutable set in insertion order by storing each element as a key in a persistent
 * TrieMap, whose Links value holds its previous and next elements, so the entries form a doubly
 * linked chain. firstElement and lastElement mark the chain's ends, and iteration walks from
 * firstElement along those links. Single add and remove return a new instance over an updated map,
 * while bulk operations go through a builder and its build.
 */
package cyvalia

import hashmap.TrieMap
import immutable.PersistentSet
import util.EndOfChain

class PersistentOrderedSet<E> internal constructor(
  val firstElement: Any?,
  val lastElement: Any?,
  val map: TrieMap<E, Links>
) : AbstractSet<E>(), PersistentSet<E> {
  override val size: Int get() = map.size

  override operator fun contains(element: E): Boolean {
    return map.containsKey(element)
  }

  override fun iterator(): Iterator<E> {
    return OrderedSetIterator(firstElement, map)
  }

  override fun add(e: E): PersistentSet<E> {
    // An element already present keeps its first insertion position, and the same instance is
    // returned.
    if (map.containsKey(e)) return this
    if (isEmpty()) {
      return PersistentOrderedSet(e, e, map.put(e, Links()))
    }

    @Suppress("UNCHECKED_CAST")
    val lastElement = this.lastElement as E
    val oldLast = map[lastElement]
    checkNotNull(oldLast)
    // For example, adding c to [a, b] sets b.next to c, gives c the previous element b, and makes
    // c the new last element.
    return PersistentOrderedSet(
      firstElement = firstElement,
      lastElement = e,
      map = map
        .put(lastElement, oldLast.withNext(e))
        .put(e, Links(previous = lastElement))
    )
  }

  override fun addAll(c: Collection<E>): PersistentSet<E> = this.builder().apply { addAll(c) }.build()

  @Suppress("UNCHECKED_CAST")
  override fun remove(e: E): PersistentSet<E> {
    val oldLinks = map[e] ?: return this

    var newMap = map.remove(e)

    // Neighbours are relinked around e: removing b from [a, b, c] sets a.next to c and c.previous
    // to a.
    if (oldLinks.hasPrevious()) {
      val oldPrevious = newMap[oldLinks.previous as E]
      checkNotNull(oldPrevious)

      val newPrevious = oldPrevious.withNext(oldLinks.next)

      newMap = newMap.put(oldLinks.previous as E, newPrevious)
    }

    if (oldLinks.hasNext()) {
      val oldNext = newMap[oldLinks.next as E]
      checkNotNull(oldNext)

      val newNext = oldNext.withPrevious(oldLinks.previous)

      newMap = newMap.put(oldLinks.next as E, newNext)
    }

    // Without a predecessor e was first, so its next becomes first; the last end is handled the
    // same way.
    return PersistentOrderedSet(
      firstElement = if (!oldLinks.hasPrevious()) oldLinks.next else firstElement,
      lastElement = if (!oldLinks.hasNext()) oldLinks.previous else lastElement,
      map = newMap
    )
  }

  override fun removeAll(c: Collection<E>): PersistentSet<E> =
    this.builder().apply { removeAll(c) }.build()

  override fun retainAll(c: Collection<E>): PersistentSet<E> =
    this.builder().apply { retainAll(c) }.build()

  override fun clear(): PersistentSet<E> {
    return empty()
  }

  override fun removeAll(predicate: (E) -> Boolean): PersistentSet<E> {
    val builder = this.builder()
    builder.removeAll(predicate)
    return builder.build()
  }

  override fun builder(): PersistentSet.Builder<E> = PersistentOrderedSetBuilder(this)

  companion object {
    private val empty: PersistentOrderedSet<Any?> =
      PersistentOrderedSet(
        firstElement = EndOfChain,
        lastElement = EndOfChain,
        map = TrieMap.empty()
      )

    fun <E> empty(): PersistentSet<E> {
      @Suppress("UNCHECKED_CAST")
      return empty as PersistentSet<E>
    }
  }
}
