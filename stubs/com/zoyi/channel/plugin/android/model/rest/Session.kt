/* Stand-in for the support-chat plug-in's chat-session model (its core models are not in the tree and are not rebuilt): the chat it belongs to and its alert and unread counts. */
package com.zoyi.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("chatId")
    val chatId: String,
    @SerializedName("alert")
    val alert: Int = 0,
    @SerializedName("unread")
    val unread: Int = 0
)
