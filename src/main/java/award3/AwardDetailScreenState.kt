/*
 * Models the award detail screen as exactly one of four states: loading, error with its throwable,
 * award detail, or Before2023Screen.
 */
package award3

sealed class AwardDetailScreenState {
    object LoadingScreen : AwardDetailScreenState()

    data class ErrorScreen(
        val throwable: Throwable
    ) : AwardDetailScreenState()

    data class AwardDetailScreen(
        val awardId: Int,
        val leafAwardId: Int? = null,
        val categoryFullName: String? = null
    ) : AwardDetailScreenState()

    data class Before2023Screen(
        val year: Int
    ) : AwardDetailScreenState()
}
