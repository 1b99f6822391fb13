/* Stand-in for the support-chat plug-in's chat-list item (its chat screen is not in the tree and is not rebuilt): the keys the items of the chat list are ordered and told apart by. */
package com.zoyi.channel.plugin.android.activity.chat.model

import com.zoyi.channel.plugin.android.activity.chat.type.MessageType

interface MessageItem {
    val primaryKey: Long
    val secondaryKey: String
    val type: MessageType
}
