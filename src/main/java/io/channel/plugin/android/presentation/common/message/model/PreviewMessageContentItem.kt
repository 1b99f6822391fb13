/*
 * Passes every base field in directly, so the caller builds preview content without a Message or
 * UserChat.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.zoyi.channel.plugin.android.model.rest.Block
import com.zoyi.channel.plugin.android.model.rest.File
import com.zoyi.channel.plugin.android.model.rest.WebPage
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.model.api.MessageMeet
import io.channel.plugin.android.model.entity.Form

/**
 * No field is derived here. The isMessageDelete argument becomes isMessageDeleted, and shouldDim
 * is taken as given, so a deleted preview is dimmed only if the caller also passes shouldDim as
 * true.
 */
class PreviewMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    badgeItem: BadgeItem?,
    chatId: String,
    messageId: String?,
    plainText: String?,
    blocks: List<Block>?,
    files: List<File>?,
    webPage: WebPage?,
    buttons: List<Button>?,
    form: Form?,
    timestamp: Long,
    isMessageDelete: Boolean,
    shouldDim: Boolean,
    messageMeet: MessageMeet?
): BaseMessageContentItem(
    chatId = chatId,
    messageId = messageId,
    plainText = plainText,
    blocks = blocks,
    files = files,
    webPage = webPage,
    buttons = buttons,
    form = form,
    timestamp = timestamp,
    badgeItem = badgeItem,
    isMessageDeleted = isMessageDelete,
    shouldDim = shouldDim,
    messageMeet = messageMeet,
)
