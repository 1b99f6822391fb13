/* Stand-in for the support-chat plug-in's body of an app-command call (its core models are not in the tree and are not rebuilt): the chat it runs in, its parameters, what set it off and the user's language, as the command caller builds it. */
package io.channel.plugin.android.model.request_body

import io.channel.plugin.android.model.event.Trigger

internal data class CallCommandRequestBody(
    val input: Input?,
    val params: Map<String, Any?>,
    val trigger: Trigger,
    val language: String,
) {
    data class Input(
        val chatId: String,
        val chatType: String,
    )
}
