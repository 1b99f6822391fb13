/*
 * Holds one item with a NoticeType, rank, count and timestamp; selected is its only field that can
 * change after construction.
 */
package app.model5

class TypedItem(
    val type: NoticeType,
    val rank: Int,
    val count: Int,
    val label: String?,
    val description: String?,
    val timestamp: Long,
    var selected: Boolean
)
