/* Stand-in for the support-chat plug-in's kinds of chat-list item (its chat screen is not in the tree and is not rebuilt): the kinds that the built items name. */
package com.zoyi.channel.plugin.android.activity.chat.type

enum class MessageType {
    HANDLING_BUTTON,
    CLICKED_HANDLING_BUTTON,
    USER,
    SENDING_FILE,
    FAILED_FILE,
    LANGUAGE_CHANGE_LOG
}
