package cyvalia

import java.util.ConcurrentModificationException

/**
 * Mutable iterator over a builder that fails on changes not made through itself.
 */
class OrderedSetBuilderIterator<E> internal constructor(
  private val builder: PersistentOrderedSetBuilder<E>
) : OrderedSetIterator<E>(builder.firstElement, builder.map), MutableIterator<E> {
  private var lastReturned: E? = null
  /**
   * Captured at creation, and only refreshed by this iterator's own remove.
   */
  private var expectedModCount = builder.map.modCount
  private var canRemove = false

  /**
   * Throws a [ConcurrentModificationException] if the value of the modCount property of the
   * underlying structure changes when an iteration is in progress.
   */
  private fun checkForComodification() {
    if (builder.map.modCount != expectedModCount) throw ConcurrentModificationException()
  }

  /**
   * Throws an [IllegalStateException] if the [next] has not been called yet and the iterator is in an invalid state.
   */
  private fun checkCanRemove() {
    if (!canRemove) throw IllegalStateException()
  }

  override fun next(): E {
    // Checked before advancing, so a stale chain is never walked.
    checkForComodification()
    return super.next().also {
      lastReturned = it
      canRemove = true
    }
  }

  override fun remove() {
    checkCanRemove()
    @Suppress("UNCHECKED_CAST")
    builder.remove(lastReturned as E)

    lastReturned = null
    // One remove per next, so a second call throws IllegalStateException.
    canRemove = false
    // Accept the modification just made here so the next call does not throw.
    expectedModCount = builder.map.modCount
    index -= 1
  }
}
