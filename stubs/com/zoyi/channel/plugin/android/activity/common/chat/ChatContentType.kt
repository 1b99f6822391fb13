/* Stand-in for the support-chat plug-in's kinds of chat (its chat screen is not in the tree and is not rebuilt): the kinds the built files name. */
package com.zoyi.channel.plugin.android.activity.common.chat

enum class ChatContentType {
    USER_CHAT
}
