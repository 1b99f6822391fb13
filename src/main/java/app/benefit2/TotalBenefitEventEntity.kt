/*
 * Pairs a list of benefit events with a totalCount that is stored as its own field, not taken from
 * the list.
 */
package app.benefit2

data class TotalBenefitEventEntity(
    val benefitEvents: List<BenefitEventEntity>,
    val totalCount: Int
)
