/*
 * Builds list content for a user chat and an optional message, adding the sender profile, an
 * update time, an AI flag and a badge.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.zoyi.channel.plugin.android.model.rest.Message
import com.zoyi.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.UserChatState
import io.channel.plugin.android.model.api.plainText2

/**
 * The chatId always comes from userChat, so it is present even when the message is null. With a
 * null message, every message field is null and isDeleted == true gives false. shouldDim is true
 * when the message is deleted or the chat state is Closed, so a closed chat with no message still
 * dims.
 */
class ChatMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    val updatedAt: Long,
    val isAi: Boolean,
    badgeItem: BadgeItem?,
    val userChat: UserChat,
    message: Message?
): BaseMessageContentItem(
    chatId = userChat.id,
    messageId = message?.id,
    plainText = message?.plainText2,
    blocks = message?.blocks,
    files = message?.files,
    webPage = message?.webPage,
    buttons = message?.buttons,
    form = message?.form,
    timestamp = message?.createdAt.orElse(0),
    badgeItem = badgeItem,
    isMessageDeleted = message?.isDeleted == true,
    shouldDim = message?.isDeleted == true || userChat.state == UserChatState.Closed,
    messageMeet = message?.meet
)
