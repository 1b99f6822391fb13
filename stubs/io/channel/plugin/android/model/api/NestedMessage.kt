/* Stand-in for the support-chat plug-in's message nested in another model, such as the channel's welcome message (its core models are not in the tree and are not rebuilt): the contents its list rows read. */
package io.channel.plugin.android.model.api

import com.zoyi.channel.plugin.android.model.rest.Block
import com.zoyi.channel.plugin.android.model.rest.File
import com.zoyi.channel.plugin.android.model.rest.WebPage
import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Form

data class NestedMessage(
    @SerializedName("blocks")
    val blocks: List<Block>? = null,
    @SerializedName("files")
    val files: List<File>? = null,
    @SerializedName("webPage")
    val webPage: WebPage? = null,
    @SerializedName("buttons")
    val buttons: List<Button>? = null,
    @SerializedName("form")
    val form: Form? = null
)
