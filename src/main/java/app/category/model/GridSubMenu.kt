/*
 * Models a grid menu entry that nests further Identifiable entries in subMenus and returns its
 * deepLink as its label. Equality and hashing both cover all seven constructor properties in one
 * order, so instances that match field for field share a hash.
 */
package app.category.model

import kotlinx.collections.immutable.ImmutableList

data class GridSubMenu(
    override val id: Int,
    val deepLink: String = "",
    val name: String,
    val subMenus: ImmutableList<Identifiable>,

    val parentMenuIndex: Int = DEFAULT_PARENT_MENU_INDEX,

    val imageUrl: String,
    val parentId: Int,

    ) : Identifiable {

    override fun label(): String {
        return deepLink
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridSubMenu) return false
        if (id != other.id) return false
        if (deepLink != other.deepLink) return false
        if (name != other.name) return false
        if (subMenus != other.subMenus) return false
        if (parentMenuIndex != other.parentMenuIndex) return false
        if (imageUrl != other.imageUrl) return false
        return parentId == other.parentId
    }

    override fun hashCode(): Int {
        // Int.hashCode() is the int itself, so an id of 5 seeds result with 5. Each later step
        // multiplies by 31 and adds the next hash, wrapping silently on Int overflow.
        var result = id.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + subMenus.hashCode()
        result = 31 * result + parentMenuIndex.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + parentId.hashCode()
        return result
    }

    companion object {
        /**
         * Used whenever parentMenuIndex is omitted. HeaderSubMenu declares its own constant with
         * the same value.
         */
        const val DEFAULT_PARENT_MENU_INDEX = -1
    }
}
