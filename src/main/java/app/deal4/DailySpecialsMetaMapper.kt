/*
 * Extension functions copy the daily-specials DTO tree into the entity tree field for field, with
 * toDailySpecialsMeta as the entry point calling the other converters.
 */
package app.deal4

import app.entity.DailySpecialsMetaEntity

/**
 * A missing period stays null rather than being converted.
 */
fun DailySpecialsMetaDto.OngoingDto.toOngoing() = DailySpecialsMetaEntity.OngoingEntity(
    hasGoods = hasGoods,
    period = period?.toPeriod(),
    aiDescription = aiDescription
)

fun DailySpecialsMetaDto.PeriodDto.toPeriod() = DailySpecialsMetaEntity.PeriodEntity(
    startAt = startAt,
    endAt = endAt,
    referenceNow = referenceNow
)

fun DailySpecialsMetaDto.ScheduledDto.toScheduled() = DailySpecialsMetaEntity.ScheduledEntity(
    hasGoods = hasGoods,
    date = date
)

fun DailySpecialsMetaDto.toDailySpecialsMeta() = DailySpecialsMetaEntity(
    ongoing = ongoing.toOngoing(),
    scheduled = scheduled.map { it.toScheduled() }
)
