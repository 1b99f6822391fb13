/* Stand-in for the support-chat plug-in's kinds of failed app action (its chat screen is not in the tree and is not rebuilt): the kinds the action handler reports. */
package io.channel.plugin.android.feature.chat.model

internal sealed class ActionHandlerErrorType {
    object Unknown : ActionHandlerErrorType()

    object NotSupportedVersion : ActionHandlerErrorType()

    data class Exception(val throwable: Throwable) : ActionHandlerErrorType()
}
