/*
 * Models the smallest menu entry, holding just an id, a deepLink and a name, with deepLink serving
 * as its label.
 */
package app.category.model

data class PlainTextSubMenu(
    override val id: Int,
    val deepLink: String,
    val name: String,
) : Identifiable {

    override fun label(): String {
        return deepLink
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlainTextSubMenu) return false
        if (id != other.id) return false
        if (deepLink != other.deepLink) return false
        return name == other.name
    }

    /**
     * For example, id 2 seeds 2. That becomes 62 plus the deepLink hash, then 31 times that sum
     * plus the name hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
