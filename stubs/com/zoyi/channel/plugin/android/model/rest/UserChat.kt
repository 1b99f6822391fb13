/* Stand-in for the support-chat plug-in's chat model (its core models are not in the tree and are not rebuilt): the members the chat list reads. */
package com.zoyi.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.UserChatState

data class UserChat(
    @SerializedName("id")
    val id: String,
    @SerializedName("state")
    val state: UserChatState? = null,
    @SerializedName("assigneeId")
    val assigneeId: String? = null,
    @SerializedName("frontMessageId")
    val frontMessageId: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: Long? = null
)
