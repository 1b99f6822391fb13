/*
 * Walks the elements of a PersistentHashMap by trie traversal and supports fail-fast removal
 * during iteration. Each next() checks the map's modification count against a snapshot. remove()
 * deletes the last returned element from the map. If more elements remain, it then re-walks the
 * new trie by hash so the inherited path points at the element that was due next.
 */
package persistentmap

import checks.Checks
import java.util.ConcurrentModificationException

internal class PersistentMapIterator<E>(
    private val map: PersistentHashMap<E>,
) : TrieIterator<E>(map.root()), MutableIterator<E> {
    private var lastReturned: E? = null
    private var canRemove = false

    /**
     * Snapshot of the map's modification count, refreshed after this iterator's own remove() so
     * its own deletions do not trip the check.
     */
    private var expectedModCount = map.modCount()

    private fun checkForComodification() {
        if (map.modCount() != expectedModCount) throw ConcurrentModificationException()
    }

    private fun checkCanRemove() {
        if (!canRemove) throw IllegalStateException()
    }

    private fun isEmptyNode(node: TrieNode<*>): Boolean = node.dataSize() == 0

    override fun next(): E {
        checkForComodification()
        // Records the element for remove() and allows exactly one remove per call to next().
        return super.next().apply {
            lastReturned = this
            canRemove = true
        }
    }

    // Rebuilds the iterator path so that it points at element again after the trie changed.
    private fun removeFromNode(hash: Int, node: TrieNode<*>, element: E?, depth: Int) {
        // A node holding no data entries is searched by equality, giving the element's exact slot
        // at this depth before the deeper levels are dropped.
        if (isEmptyNode(node)) {
            val i = node.content().indexOf(element)
            Checks.verify(i != -1)
            path()[depth].update(node.content(), i)
            dropLevel(depth)
            return
        }

        // Selects the hash segment for this depth (depth*5 is the bit offset), turns it into a
        // one-bit mask and maps that bit to a slot in the node's content.
        val i = node.indexOf(1 shl HashUtils.indexSegment(hash, depth * 5))
        path()[depth].update(node.content(), i)
        val child = node.content()[i]
        if (child is TrieNode<*>) {
            removeFromNode(hash, child, element, depth + 1)
        } else {
            dropLevel(depth)
        }
    }

    override fun remove() {
        checkCanRemove()
        if (hasNext()) {
            // Peeks at the upcoming element before removal, since the removal rebuilds trie nodes
            // and the old path is then stale.
            val element = peek()
            map.remove(lastReturned)
            // Null elements are looked up with hash 0.
            removeFromNode(element?.hashCode() ?: 0, map.root(), element, 0)
        } else {
            map.remove(lastReturned)
        }
        lastReturned = null
        canRemove = false
        expectedModCount = map.modCount()
    }
}
