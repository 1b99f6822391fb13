/*
 * Bundles a Message with a Delta.
 */
package io.channel.plugin.android.model.socket

import com.zoyi.channel.plugin.android.model.rest.Message

internal data class MessageDelta(
    val message: Message,
    val delta: Delta,
) {
    /**
     * Read once from message when the object is built, not on each access.
     */
    val id: String = message.id
    val rootMessageId: String? = message.rootMessageId
}
