/*
 * Models a header menu entry with an image and a parent reference, and its label is its deepLink.
 * Unlike GridSubMenu it holds no nested entries, and deepLink has no default.
 */
package app.category.model

data class HeaderSubMenu(
    override val id: Int,
   val deepLink: String,

   val name: String,

   val imageUrl: String,
   val parentId: Int,
   val parentMenuIndex: Int = DEFAULT_PARENT_MENU_INDEX,

    ) : Identifiable {
    override fun label(): String {
        return deepLink
    }

    /**
     * Lists all six constructor properties in declaration order, the same set that equals
     * compares.
     */
    override fun toString(): String {
        return "HeaderSubMenu(id=$id, deepLink=$deepLink, name=$name, imageUrl=$imageUrl, parentId=$parentId, parentMenuIndex=$parentMenuIndex)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderSubMenu) return false
        if (id != other.id) return false
        if (deepLink != other.deepLink) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (parentId != other.parentId) return false
        return parentMenuIndex == other.parentMenuIndex
    }

    /**
     * Folds the same six properties as equals, in the same order, so equal instances always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + parentMenuIndex.hashCode()
        return result
    }

    companion object {
        const val DEFAULT_PARENT_MENU_INDEX = -1
    }
}
