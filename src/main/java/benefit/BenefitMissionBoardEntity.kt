/*
 * Summarizes a mission board's reward points, completed missions and bonus state.
 */
package benefit

import account.BenefitPointEntity

/**
 * resetAt is kept as an unparsed String.
 */
data class BenefitMissionBoardEntity(val totalRewardPoint: Int,
                                     val completedMissionCount: Int,
                                     val bonusPoint: Int,
                                     val bonusClaimed: Boolean,
                                     val resetAt: String,
                                     val benefitPoints: List<BenefitPointEntity>)
