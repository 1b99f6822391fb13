/* Stand-in for the support-chat plug-in's chat message model (its core models are not in the tree and are not rebuilt): the members MessageDelta and the photo album read. */
package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("id")
    val id: String,
    @SerializedName("rootMessageId")
    val rootMessageId: String?,
    @SerializedName("chatId")
    val chatId: String? = null,
    @SerializedName("createdAt")
    val createdAt: Long = 0L,
    @SerializedName("files")
    val files: List<File>? = null,
    @SerializedName("marketing")
    val marketing: Marketing? = null
)
