/*
 * Holds one shortcut's id, title and landing link, plus an optional group type, subtext and image
 * URL.
 */
package app.product

data class SearchKeywordShortcutEntity(
    val id: Int,
    val groupType: String?,
    val title: String,
    val subtext: String?,
    val imageUrl: String?,
    val landingLink: String
)
