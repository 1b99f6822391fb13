/* Stand-in for the support-chat plug-in's chat handling model (its core models are not in the tree and are not rebuilt): the members HandlingInfo reads. */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

data class Handling(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String
)
