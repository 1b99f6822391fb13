/*
 * Pairs a list of free trials with a totalCount that is stored as its own field, not taken from
 * the list.
 */
package app.benefit2

data class TotalFreeTrialEntity(
    val freeTrialEntity: List<FreeTrialEntity>,
    val totalCount: Int
)
