/* Stand-in for the support-chat plug-in's end of a command chain (its chat screen is not in the tree and is not rebuilt): the web module or web page the chain ends in. */
package io.channel.plugin.android.feature.chat.model

import io.channel.plugin.android.model.api.Action

internal sealed class CommandActionResult {
    data class Wam(val wamAction: Action.Wam) : CommandActionResult()

    data class Web(val webAction: Action.Web) : CommandActionResult()
}
