/* Stand-in for the support-chat plug-in's file description (its core models are not in the tree and are not rebuilt): the address its photo album loads. */
package com.zoyi.channel.plugin.android.model.entity

import com.google.gson.annotations.SerializedName

data class FileMeta(
    @SerializedName("url")
    val url: String?
)
