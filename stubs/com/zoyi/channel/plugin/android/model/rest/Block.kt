/* Stand-in for the support-chat plug-in's message block (its core models are not in the tree and are not rebuilt): a piece of a message's rich text, its kind, text and nested blocks. */
package com.zoyi.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName

data class Block(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("blocks")
    val blocks: List<Block>? = null
)
