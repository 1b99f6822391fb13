package io.channel.plugin.android.feature.chat.overlay

/**
 * What the chat input's overlay shows above the input: a title, a list, or both.
 */
internal interface OverlayState {
    val showTitle: Boolean
    val showList: Boolean
}
