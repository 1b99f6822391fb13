/*
 * Builds content from a standalone message and adds optional marketing data and an alert level.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.zoyi.channel.plugin.android.model.rest.Marketing
import com.zoyi.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.plainText2
import io.channel.plugin.android.model.enumerate.AlertLevel

/**
 * A null message or chatId becomes an empty chatId through orEmpty. The badge is always null and
 * shouldDim is always false, so a deleted message is flagged but not dimmed, unlike in
 * ChatMessageContentItem.
 */
class MessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    val marketing: Marketing?,
    val alertLevel: AlertLevel?,
    message: Message?
): BaseMessageContentItem(
    chatId = message?.chatId.orEmpty(),
    messageId = message?.id,
    plainText = message?.plainText2,
    blocks = message?.blocks,
    files = message?.files,
    webPage = message?.webPage,
    buttons = message?.buttons,
    form = message?.form,
    timestamp = message?.createdAt.orElse(0),
    badgeItem = null,
    isMessageDeleted = message?.isDeleted == true,
    shouldDim = false,
    messageMeet = message?.meet,
)
