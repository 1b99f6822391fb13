package app.persistentmap

import java.util.ConcurrentModificationException

/**
 * Mutable iterator over a builder; after each write through it, the trie path is rebuilt from the
 * builder's new root.
 */
open class MapBuilderIterator<K, V, out T>(
  @JvmField val builder: PersistentHashMapBuilder<K, V>,
  path: Array<TrieNode<K, V, T>>
) : TrieNodeIterator<K, V, T>(builder.node, path), MutableIterator<T> {

  @JvmField var lastKey: K? = null
  @JvmField var canRemove = false
  /**
   * Snapshot of the builder's modCount, re-synced after this iterator's own writes so they don't
   * trip the check.
   */
  @JvmField var modCount: Int = builder.modCount

  private fun checkForComodification() {
    if (builder.modCount != modCount) throw ConcurrentModificationException()
  }

  private fun checkCanRemove() {
    if (!canRemove) throw IllegalStateException()
  }

  /**
   * Positions the path at the entry for [key], descending from [node] at [depth].
   */
  fun removeKeyFromNode(
    hash: Int,
    node: BitmapIndexedNode<*, *>,
    key: K?,
    depth: Int
  ) {
    // Each level consumes 5 hash bits, so past shift 30 no bits remain and the node is scanned by
    // key instead.
    val localShift = depth * 5
    if (localShift > 30) {
      @Suppress("UNCHECKED_CAST")
      path[depth].reset(node.buffer(), node.buffer().size, 0)
      // Assumes key is present in this node; the scan stops only on a match.
      while (path[depth].key() != key) path[depth].moveNext()
      moveToNode(depth)
    } else {
      val localIndexFlag = 1 shl indexSegment(hash, localShift)
      // The key sits either as an inline entry here or inside a child node one level down.
      if (node.hasEntryAt(localIndexFlag)) {
        val entryIndex = node.entryIndex(localIndexFlag)
        @Suppress("UNCHECKED_CAST")
        path[depth].reset(node.buffer(), node.entryCount() * 2, entryIndex)
        moveToNode(depth)
      } else {
        val nodeIndex = node.nodeIndex(localIndexFlag)
        val localNode: BitmapIndexedNode<*, *> = node.nodeAt(nodeIndex)
        @Suppress("UNCHECKED_CAST")
        path[depth].reset(node.buffer(), node.entryCount() * 2, nodeIndex)
        removeKeyFromNode(hash, localNode, key, depth + 1)
      }
    }
  }

  /**
   * Sets the value for [key] in the builder to [value] and keeps the iterator at its position.
   */
  fun setValue(key: K, value: V) {
    // Absent keys are ignored, so iteration never adds entries.
    if (!builder.containsKey(key)) return
    if (hasNext()) {
      // Captured before the write because the write may restructure builder.node; the path is then
      // re-derived from the root.
      val prevKey = nextKey()
      builder[key] = value
      removeKeyFromNode(prevKey.hashCode(), builder.node, prevKey, 0)
    } else {
      builder[key] = value
    }
    // Re-sync so this iterator's own write doesn't cause a ConcurrentModificationException.
    modCount = builder.modCount
  }

  override fun next(): T {
    @Suppress("UNCHECKED_CAST")
    checkForComodification()
    // Remembered so remove() knows which entry to delete.
    lastKey = nextKey()
    canRemove = true
    return super.next()
  }

  override fun remove() {
    // Check that remove is allowed
    checkCanRemove()
    // Same re-positioning as setValue: remember the next key, remove, then descend again from the
    // new root.
    if (hasNext()) {
      // Remember the key that comes next
      val prevKey = nextKey()
      builder.remove(lastKey as K)
      // Position the iterator at the next key again after the removal.
      removeKeyFromNode(prevKey.hashCode(), builder.node, prevKey, 0)
    } else {
      // Nothing to iterate. Just remove.
      builder.remove(lastKey as K)
    }
    // Dereference lastKey and set remove to false
    lastKey = null
    // Only one remove() per next().
    canRemove = false
    modCount = builder.modCount
  }
}
