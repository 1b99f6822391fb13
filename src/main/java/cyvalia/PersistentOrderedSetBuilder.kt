package cyvalia

import immutable.PersistentSet
import util.EndOfChain
import util.assert

/**
 * The implementation of [PersistentSet.Builder] returned by
 * [PersistentOrderedSet.builder]. Accumulate elements in the set and build an
 * updated version through the [build] method.
 */
@Suppress("ConvertToStringTemplate", "ReplaceCallWithBinaryOperator", "EmptyRange", "RedundantIf")
class PersistentOrderedSetBuilder<E> internal constructor(
  private var set: PersistentOrderedSet<E>
) : AbstractMutableSet<E>(), PersistentSet.Builder<E> {
  /**
   * Read by OrderedSetBuilderIterator as its starting point.
   */
  var firstElement: Any? = set.firstElement
  override val size: Int get() = map.size

  private var lastElement: Any? = set.lastElement

  /**
   * Mutated in place. The source set is untouched until build.
   */
  val map = set.map.builder()

  override fun add(element: E): Boolean {
    // A duplicate keeps its original position and reports no change.
    if (map.containsKey(element)) return false
    if (isEmpty()) {
      firstElement = element
      lastElement = element
      map[element] = Links()
      return true
    }

    @Suppress("UNCHECKED_CAST")
    val lastElement = this.lastElement as E
    // The tail must be present, so checkNotNull fails fast on a broken chain.
    val oldLast = map[lastElement]
    checkNotNull(oldLast)
    map[lastElement] = oldLast.withNext(element)
    map[element] = Links(previous = lastElement)
    this.lastElement = element
    return true
  }

  @Suppress("UNCHECKED_CAST")
  override fun remove(element: E): Boolean {
    // Taking the links out of the map first means the neighbour updates below never see element.
    val oldLinks = map.remove(element) ?: return false
    if (oldLinks.hasPrevious()) {
      val oldPrevious = map[oldLinks.previous as E]
      checkNotNull(oldPrevious)
      map[oldLinks.previous as E] = oldPrevious.withNext(oldLinks.next)
    } else {
      // With no predecessor the element was the head, so its successor becomes first.
      firstElement = oldLinks.next
    }
    if (oldLinks.hasNext()) {
      val oldNext = map[oldLinks.next as E]
      checkNotNull(oldNext)
      map[oldLinks.next as E] = oldNext.withPrevious(oldLinks.previous)
    } else {
      // With no successor the element was the tail, so its predecessor becomes last.
      lastElement = oldLinks.previous
    }
    return true
  }

  override fun clear() {
    map.clear()
    // These match the ends of the shared empty set.
    firstElement = EndOfChain
    lastElement = EndOfChain
  }

  override operator fun contains(element: E): Boolean = map.containsKey(element)

  override fun iterator(): MutableIterator<E> = OrderedSetBuilderIterator(this)

  /**
   * Returns the updated set. As long as the underlying map was not changed
   * while the builder was filled, the same set that was originally used to
   * fill it is returned.
   */
  override fun build(): PersistentSet<E> {
    val map = this.map.build()
    // An identical map means nothing changed, so the original instance is reused and its ends must
    // agree.
    val set = if (map === this.set.map) {
      assert(firstElement === this.set.firstElement)
      assert(lastElement === this.set.lastElement)
      this.set
    } else {
      PersistentOrderedSet(
        firstElement = firstElement,
        lastElement = lastElement,
        map = map
      )
    }
    // The next build compares against this result.
    this.set = set
    return set
  }
}
