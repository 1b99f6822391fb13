/*
 * Carries a UserChat, which is always present, with an optional message, manager and bot, and
 * implements SocketData.
 */
package io.channel.plugin.android.model.socket

import com.zoyi.channel.plugin.android.model.rest.Message
import com.zoyi.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

/**
 * Being a data class, its equality and copy cover all four fields.
 */
internal data class UserChatSocketData(
    val userChat: UserChat,
    val message: Message?,
    val manager: Manager?,
    val bot: Bot?
) : SocketData
