/* Stand-in for the support-chat plug-in's base of chat-list items that join the one before them (its chat screen is not in the tree and is not rebuilt): when the item was made and whether an item is by the same person. */
package com.zoyi.channel.plugin.android.activity.chat.model

abstract class ConnectableMessageItem {
    abstract val createdAt: Long

    /** Whether [item] is by the same person as this one, so the two are shown joined. */
    abstract fun isSamePerson(item: Any?): Boolean
}
