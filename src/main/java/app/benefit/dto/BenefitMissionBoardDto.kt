/*
 * Gson fills these properties from the snake_case JSON of a mission board. toBenefitMissionBoard
 * copies them into a BenefitMissionBoardEntity and converts each mission with its own toModel.
 */
package app.benefit.dto

import app.dto5.BenefitPointDto
import benefit.BenefitMissionBoardEntity
import com.google.gson.annotations.SerializedName

data class BenefitMissionBoardDto(
    @SerializedName("total_reward_point")
    val totalRewardPoint: Int,
    @SerializedName("completed_mission_count")
    val completedMissionCount: Int,
    @SerializedName("bonus_point")
    val bonusPoint: Int,
    @SerializedName("bonus_claimed")
    val bonusClaimed: Boolean,
    @SerializedName("reset_at")
    val resetAt: String,
    @SerializedName("missions")
    val missions: List<BenefitPointDto>,
) {
    /**
     * The arguments are positional, so their order must match the parameter order of the entity
     * constructor.
     */
    fun toBenefitMissionBoard() = BenefitMissionBoardEntity(
        totalRewardPoint, completedMissionCount, bonusPoint, bonusClaimed, resetAt, missions.map { it.toModel() },
    )
}
