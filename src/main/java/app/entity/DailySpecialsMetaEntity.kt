package app.entity

/**
 * 오늘의 특가 메타 Entity
 */
data class DailySpecialsMetaEntity(
    val ongoing: OngoingEntity,
    val scheduled: List<ScheduledEntity>
) {
    /**
     * 진행 중인 특가 정보
     */
    data class OngoingEntity(
        val hasGoods: Boolean,
        val period: PeriodEntity?,
        val aiDescription: String
    )

    /**
     * 진행 기간
     */
    data class PeriodEntity(
        val startAt: String,
        val endAt: String,
        val referenceNow: String
    )

    /**
     * 예정된 특가 정보
     */
    data class ScheduledEntity(
        val hasGoods: Boolean,
        val date: String
    )
}
