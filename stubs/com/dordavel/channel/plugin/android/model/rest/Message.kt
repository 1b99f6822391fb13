/* Stand-in for the support-chat plug-in's chat message model (its core models are not in the tree and are not rebuilt): the members MessageDelta, the photo album and the ALF thread views read. */
package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.MessageAlfProgress
import io.channel.plugin.android.model.api.MessageAlfThread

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
    val marketing: Marketing? = null,
    @SerializedName("alfThreadMsg")
    val alfThreadMsg: Boolean = false,
    @SerializedName("alfThreadRoot")
    val alfThreadRoot: Boolean = false,
    @SerializedName("alfThread")
    val alfThread: MessageAlfThread? = null,
    @SerializedName("alfProgress")
    val alfProgress: MessageAlfProgress? = null
)
