/* Stand-in for the support-chat plug-in's chat-list item of a sent message (its chat screen is not in the tree and is not rebuilt). */
package com.zoyi.channel.plugin.android.activity.chat.model

interface ChatMessageItem : MessageItem
