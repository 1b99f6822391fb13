/*
 * Describes one sub-menu item with its deep link, image URL, parentId and one of three
 * CategorySubMenuType kinds.
 */
package app.catalog

data class CategorySubMenuEntity(
    val id: Int,
    val deepLink: String,
    val type: CategorySubMenuType,
    val name: String,
    val imageUrl: String,
    val parentId: Int
) {
    enum class CategorySubMenuType {
        HEADER,
        PLAIN_TEXT,
        SHORTCUT;
    }
}
