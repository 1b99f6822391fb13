/*
 * An entity that pairs an id with a meet direction and a nullable engagedAt Long.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.model.enumerate.MeetDirection

data class MeetFront(
    override val id: String,
    val direction: MeetDirection,
    val engagedAt: Long?
) : Entity
