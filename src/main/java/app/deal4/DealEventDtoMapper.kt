/*
 * Copies six fields of a deal event DTO into its entity, in order.
 */
package app.deal4

import app.benefit2.DealEventEntity

fun DealEventDto.toEntity() = DealEventEntity(id, imageUrl, title, categoryTitle, startDateTime, endDateTime)
