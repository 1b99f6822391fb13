/*
 * Describes one shopping tab: index, title, highlight text and one of three tab kinds.
 */
package app.entity

data class ShoppingTabEntity(
    val index: Int,
    val title: String,
    val highlightText: String,
    val type: ShoppingTabType
) {
    enum class ShoppingTabType {
        HOME,
        EVENT,
        DEAL_EVENT
    }
}
