/* Stand-in for the support-chat plug-in's file model (its core models are not in the tree and are not rebuilt): the members FileComparator and the photo album read. */
package com.zoyi.channel.plugin.android.model.rest

data class File(
    val id: String = "",
    val isImage: Boolean = false,
    val isVideo: Boolean = false,
    val url: String? = null
)
