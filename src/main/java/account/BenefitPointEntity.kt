/*
 * Immutable value for one benefit entry, where the badge and rewardPoint fields may be null.
 */
package account

data class BenefitPointEntity(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val deepLink: String,
    val isCompleted: Boolean,
    val badge: String?,
    val participationType: String,
    val rewardPoint: Int?
)
