/* Stand-in for the support-chat plug-in's user model (its core models are not in the tree and are not rebuilt): the members UserVersionCanUpdate and the action handler read. */
package com.zoyi.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("version")
    val version: Long,
    @SerializedName("language")
    val language: String? = null
)
