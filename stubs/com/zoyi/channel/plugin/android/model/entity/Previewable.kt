/* Stand-in for the support-chat plug-in's previewable media (its core models are not in the tree and are not rebuilt): the address and size its media lists compare. */
package com.zoyi.channel.plugin.android.model.entity

interface Previewable {
    val url: String?
    val width: Int?
    val height: Int?
}
