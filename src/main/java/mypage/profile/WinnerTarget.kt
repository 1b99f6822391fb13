/*
 * Describes a target's date, status flags and step; an empty date means none.
 */
package mypage.profile

data class WinnerTarget(
    val targetDate: String,
    val isApplied: Boolean,
    val hasWon: Boolean,
    val hasWonHistory: Boolean,
    val step: Int,
) {
    val hasTargetDate: Boolean = targetDate.isNotEmpty()
}
