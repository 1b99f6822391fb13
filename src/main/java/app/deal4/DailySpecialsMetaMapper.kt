package app.deal4

import app.entity.DailySpecialsMetaEntity

/**
 * An absent period stays null instead of becoming an empty entity.
 */
fun DailySpecialsMetaDto.OngoingDto.toOngoing() = DailySpecialsMetaEntity.OngoingEntity(
    isHasGoods = hasGoods,
    period = period?.toPeriod(),
    aiDescriptionText = aiDescription
)

fun DailySpecialsMetaDto.PeriodDto.toPeriod() = DailySpecialsMetaEntity.PeriodEntity(
    startAtText = startAt,
    endAtText = endAt,
    referenceNowText = referenceNow
)

fun DailySpecialsMetaDto.ScheduledDto.toScheduled() = DailySpecialsMetaEntity.ScheduledEntity(
    isHasGoods = hasGoods,
    dateText = date
)

/**
 * Scheduled entries keep their list order; an empty list maps to an empty list.
 */
fun DailySpecialsMetaDto.toDailySpecialsMeta() = DailySpecialsMetaEntity(
    ongoingEntity = ongoing.toOngoing(),
    scheduledEntities = scheduled.map { it.toScheduled() }
)
