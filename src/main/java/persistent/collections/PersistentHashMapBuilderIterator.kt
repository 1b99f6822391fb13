/*
 * A fail-fast mutable iterator over the builder's trie, built on the base class's per-level path.
 * next records the element and allows one remove. remove deletes through the builder, then
 * re-walks the new root so the path points at the element that was next.
 */
package persistent.collections

import app.util.check.Preconditions
import java.util.ConcurrentModificationException

class PersistentHashMapBuilderIterator<E>(
    private val builder: PersistentHashMapBuilder<E>,
) : PersistentHashMapBuilderBase<E>(builder.node()), MutableIterator<E> {
    /**
     * Any builder change not made through this iterator makes next throw.
     */
    private var expectedModCount = builder.modCount()
    /**
     * Set by next and cleared by remove, so each next allows at most one remove.
     */
    private var canRemove = false
    private var lastReturned: E? = null

    private fun checkForComodification() {
        if (builder.modCount() != expectedModCount)
            throw ConcurrentModificationException()
    }

    private fun checkCanRemove() {
        if (!canRemove)
            throw IllegalStateException()
    }

    // A node without a bitmap keeps its elements in a flat buffer that is searched linearly.
    fun isEmptyNode(node: HashMapNode<*>) = node.bitmap() == 0

    // Points the iteration path back at key after the builder has changed.
    fun removeFromNode(hashCode: Int, node: HashMapNode<*>, key: E, level: Int) {
        if (isEmptyNode(node)) {
            val index = node.buffer().indexOf(key)
            // The key was the current element, so it must still be present.
            Preconditions.check(index != -1)
            path()[level].reset(node.buffer(), index)
            trimPath(level)
            return
        }

        // The shift grows by 5 per level, for example 10 at level 2. node.index maps the resulting
        // bit to a buffer slot.
        val indexBit = 1 shl indexSegment(hashCode, 5 * level)
        val index = node.index(indexBit)

        path()[level].reset(node.buffer(), index)

        when (val foundNode = node.buffer()[index]) {
            is HashMapNode<*> -> removeFromNode(hashCode, foundNode, key, level + 1)
            else -> trimPath(level)
        }
    }

    override fun next(): E {
        checkForComodification()
        val next = super.next()
        lastReturned = next
        canRemove = true
        return next
    }

    override fun remove() {
        checkCanRemove()
        // currentKey is read before builder.remove changes the nodes, and the path is rebuilt only
        // when elements remain.
        if (hasNext()) {
            val removeKey = currentKey()
            builder.remove(lastReturned)
            removeFromNode(removeKey.hashCode(), builder.node(), removeKey, 0)
        } else
            builder.remove(lastReturned)
        lastReturned = null
        canRemove = false
        // Adopts the iterator's own change so the next call to next does not treat it as
        // concurrent.
        expectedModCount = builder.modCount()
    }
}
