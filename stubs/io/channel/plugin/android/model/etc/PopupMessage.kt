/* Stand-in for the support-chat plug-in's in-app popup message (its core models are not in the tree and are not rebuilt): the member PopupMessageCanUpdate reads. */
package io.channel.plugin.android.model.etc

data class PopupMessage(
    val priority: Int
)
