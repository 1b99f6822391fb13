/*
 * A message meeting as an Entity, with a state and an optional front that defaults to null.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.model.enumerate.MessageMeetState

data class MessageMeet(
    override val id: String,
    val state: MessageMeetState,
    val front: MeetFront? = null
) : Entity
