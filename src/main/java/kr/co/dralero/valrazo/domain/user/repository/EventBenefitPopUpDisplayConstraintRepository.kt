/*
 * Exposes suspend calls that record and query time values under string keys, with day and minute
 * thresholds given as Int.
 */
package kr.co.dralero.valrazo.domain.user.repository


interface EventBenefitPopUpDisplayConstraintRepository {
    suspend fun updateTimestamp(key: String)

    suspend fun isOverConstraintDay(key: String, constraintDay: Int): Boolean

    suspend fun isOverConstraintMinute(key: String, constraintMinute: Int): Boolean

    suspend fun getRejectAdPushUpdateTime(key: String): Long

}
