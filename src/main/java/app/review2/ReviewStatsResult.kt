/*
 * Outcome of loading rating statistics: Success wraps ReviewStats, and Error wraps the throwable.
 */
package app.review2

sealed class ReviewStatsResult {
    data class Success(private val reviewStats: ReviewStats) : ReviewStatsResult(){
        val reviewStatsValue:ReviewStats get() = reviewStats
    }
    data class Error(private val throwable: Throwable) : ReviewStatsResult(){
        val throwableValue:Throwable get() = throwable
    }
}
