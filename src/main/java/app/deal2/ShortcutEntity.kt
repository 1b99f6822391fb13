/*
 * Holds a shortcut's display fields and deep link, plus an enum pairing each kind with a query
 * string.
 */
package app.deal2

data class ShortcutEntity(
    val id: Int?,
    val title: String,
    val imageUrl: String,
    val badge: String,
    val deepLink: String,
) {
    enum class ShortcutType(val query: String) {
        HOME("home"),
        SHOPPING("shopping")
    }
}
