/* Stand-in for the support-chat plug-in's chat-list item of something the user is sending (its chat screen is not in the tree and is not rebuilt): the chat, page, time, request id and sending state it is keyed and retried by. */
package com.zoyi.channel.plugin.android.activity.chat.model

import com.zoyi.channel.plugin.android.activity.chat.type.ContentType
import com.zoyi.channel.plugin.android.enumerate.SendingState

abstract class SendItem(
    val chatId: String?,
    val page: String?,
    val createdAt: Long,
    val requestId: String,
    val state: SendingState,
) : MessageItem {
    abstract val contentType: ContentType

    /** Items of one request are told apart by its id. */
    override val secondaryKey: String
        get() = requestId

    /** Whether the item shows as a temporary message while it is sent. */
    abstract fun shouldShowTempMessage(): Boolean

    /** The same content, to be sent again as a new request. */
    abstract fun recreate(): SendItem

    /** The same request in [newState]. */
    abstract fun recreateWithSendingStateOf(newState: SendingState): SendItem
}
