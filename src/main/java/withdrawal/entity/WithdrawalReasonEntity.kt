/*
 * Withdrawal reason with an optional icon, title, description, button text and landing link.
 */
package withdrawal.entity

data class WithdrawalReasonEntity(
    val id: Int,
    val displayOption: String,
    val iconUrl: String?,
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val landingLink: String?
)
