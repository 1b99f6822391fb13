package app.goods.entity

/**
 * 함량 정보 entity
 */
data class ContentInfoEntity(
    /** 함량 */
    private val amount: Double?,
    /** 함량 단위 */
    private val unit: String,
    /** 1일 섭취량 범위 */
    private val dailyIntakeRange: IntakeRange?,
    /** 1일 권장 섭취량 */
    private val recommendedDailyIntake: Double?,
) {
    /** 함량 */
    val amountValue get() = amount

    /** 함량 단위 */
    val unitValue get() = unit

    /** 1일 섭취량 범위 */
    val dailyIntakeRangeValue get() = dailyIntakeRange

    /** 1일 권장 섭취량 */
    val recommendedDailyIntakeValue get() = recommendedDailyIntake
}
