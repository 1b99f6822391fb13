/*
 * Overlay state that lists commands, with the list shown and the title starting hidden.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.model.api.Command

internal data class CommandOverlayState(
    val commands: List<Command>,
) : OverlayState {
    override var showTitle: Boolean = false
        private set
    override val showList: Boolean = true
}
