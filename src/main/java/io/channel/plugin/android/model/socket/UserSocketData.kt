/*
 * Carries a required User and an optional chat, session, message, manager and bot; unlike
 * UserChatSocketData, it does not implement SocketData.
 */
package io.channel.plugin.android.model.socket

import com.zoyi.channel.plugin.android.model.rest.Message
import com.zoyi.channel.plugin.android.model.rest.Session
import com.zoyi.channel.plugin.android.model.rest.User
import com.zoyi.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

/**
 * Only user is non-null, so readers must null-check the other five fields.
 */
internal data class UserSocketData(
    val user: User,
    val userChat: UserChat?,
    val session: Session?,
    val message: Message?,
    val manager: Manager?,
    val bot: Bot?
)
