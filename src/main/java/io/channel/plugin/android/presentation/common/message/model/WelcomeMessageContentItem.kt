/*
 * Builds welcome content from separate text plus the nested message's blocks, files, web page,
 * buttons and form.
 */
package io.channel.plugin.android.presentation.common.message.model

import io.channel.plugin.android.model.api.NestedMessage

/**
 * The chat id is empty and there is no message id, badge or meet. The timestamp is 0, and the
 * content is never deleted or dimmed.
 */
class WelcomeMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    plainText: String?,
    nestedMessage: NestedMessage?
): BaseMessageContentItem(
    chatId = "",
    messageId = null,
    plainText = plainText,
    blocks = nestedMessage?.blocks,
    files = nestedMessage?.files,
    webPage = nestedMessage?.webPage,
    buttons = nestedMessage?.buttons,
    form = nestedMessage?.form,
    timestamp = 0,
    badgeItem = null,
    isMessageDeleted = false,
    shouldDim = false,
    messageMeet = null,
)
