/*
 * Withdrawal reason option: an id and the text shown for it.
 */
package withdrawal.entity

data class ReasonEntity(
    val id:Int,
    val displayOption: String)
