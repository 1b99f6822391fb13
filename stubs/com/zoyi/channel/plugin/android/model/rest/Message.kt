/* Stand-in for the support-chat plug-in's chat message model (its core models are not in the tree and are not rebuilt): the members MessageDelta, the photo album, the ALF thread views and the chat list's rows read. */
package com.zoyi.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.model.api.MessageAlfProgress
import io.channel.plugin.android.model.api.MessageAlfThread
import io.channel.plugin.android.model.api.MessageMeet
import io.channel.plugin.android.model.entity.Form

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
    val alfProgress: MessageAlfProgress? = null,
    @SerializedName("personType")
    val personType: String? = null,
    @SerializedName("personId")
    val personId: String? = null,
    @SerializedName("blocks")
    val blocks: List<Block>? = null,
    @SerializedName("webPage")
    val webPage: WebPage? = null,
    @SerializedName("buttons")
    val buttons: List<Button>? = null,
    @SerializedName("form")
    val form: Form? = null,
    @SerializedName("isDeleted")
    val isDeleted: Boolean = false,
    @SerializedName("meet")
    val meet: MessageMeet? = null
)
