/* Stand-in for the support-chat plug-in's app model (its core models are not in the tree and are not rebuilt): the members the command overlay sorts by. */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

data class App(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isBuiltIn")
    val isBuiltIn: Boolean = false
)
