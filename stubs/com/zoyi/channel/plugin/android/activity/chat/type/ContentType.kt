/* Stand-in for the support-chat plug-in's kinds of content being sent (its chat screen is not in the tree and is not rebuilt): the kinds the built items name. */
package com.zoyi.channel.plugin.android.activity.chat.type

enum class ContentType {
    FILE
}
