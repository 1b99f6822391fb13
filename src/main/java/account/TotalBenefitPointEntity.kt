/*
 * Pairs a list of benefit point entries with a separately supplied total count.
 */
package account

data class TotalBenefitPointEntity(
    val benefitPoints: List<BenefitPointEntity>,
    val totalCount: Int,
)
