/* Stand-in for the support-chat plug-in's chat-list item of something the user is sending (its chat screen is not in the tree and is not rebuilt). */
package com.dordavel.channel.plugin.android.activity.chat.model

abstract class SendItem : MessageItem
