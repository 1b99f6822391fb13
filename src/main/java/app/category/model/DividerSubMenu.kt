package app.category.model

/**
 * Divider item in a category menu's sub-menu list.
 *
 * @property id       Unique identifier of the item.
 * @property deepLink Deep link of the item. Empty by default.
 */
data class DividerSubMenu(
    override val id: Int,
    val deepLink: String = ""
) : Identifiable {
    override fun label(): String = deepLink
}
