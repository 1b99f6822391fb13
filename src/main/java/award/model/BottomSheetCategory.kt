package award.model

import androidx.compose.runtime.Immutable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Immutable
data class BottomSheetCategory(
    val id: Int,
    val depth: Int,
    val name: String,
    val children: List<BottomSheetCategory>? = null,
    val categoryFullName: String,
    val icon: HDSIcon? = null,
) {
    /**
     * Index of the direct child whose subtree contains [categoryId], -1 if none does,
     * 0 when there are no children.
     */
    fun indexOfChildContaining(categoryId: Int): Int {
        // A child matches when its own path set includes itself, meaning the target lies somewhere
        // in its subtree.
        return (children ?: return 0).indexOfFirst { child ->
            child.collectPathTo(categoryId).contains(child)
        }
    }

    /**
     * Adds the category with [categoryId] and every category on the way down to it into [previous].
     */
    fun collectPathTo(
        categoryId: Int,
        previous: MutableSet<BottomSheetCategory> = mutableSetOf(),
    ): Set<BottomSheetCategory> {
        // A node is added when it is the target, or, below, after a match deeper down. The early
        // return stops at the first matching child, so a duplicate id in a later sibling is never
        // collected.
        if (id == categoryId) previous.add(this)
        children?.forEach { child ->
            if (child.collectPathTo(categoryId, previous).contains(child)) {
                previous.add(this)
                return previous
            }
        }
        return previous
    }

    fun getMaxDepth(): Int {
        val children = children
        // Null and empty children both end up returning this node's own depth.
        if (children != null && children.isEmpty())
            return depth

        var maxDepth = depth
        children?.forEach { maxDepth = maxOf(maxDepth, it.getMaxDepth()) }
        return maxDepth
    }
}
