/*
 * Models a node with child components, a mutable owner rectangle and an optional callback, and
 * stamps each instance with an increasing id. Equality and hashing ignore the id, and equality
 * matches the callback by identity.
 */
package app.autofill

import androidx.compose.ui.k_2
import app.geometry.Rect

@k_2
class AutofillNode(
    val children: List<CommunityBoardListComponent> = emptyList(),
    var owner: Rect? = null,
    val onValueChanged: ((String) -> Unit)?
) {
    companion object {
        private var nextId = 0

        /**
         * Locks the companion so that nodes built at the same time never share an id; the first id
         * is 1 because the increment comes before the read.
         */
        private fun incrementAndGetId(): Int = synchronized(this) {
            ++nextId
        }
    }

    val nodeId: Int = incrementAndGetId() // This node's id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillNode) return false

        if (children != other.children) return false
        if (owner != other.owner) return false
        if (onValueChanged !== other.onValueChanged) return false

        return true
    }

    override fun hashCode(): Int {
        var result = children.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (onValueChanged?.hashCode() ?: 0)
        return result
    }
}
