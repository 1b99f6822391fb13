package io.channel.plugin.android.feature.chat.command.input

/**
 * Whether a typed command parameter is fine so far or what is wrong with it.
 */
internal sealed class CommandParamStateType {
    object Idle : CommandParamStateType()

    sealed class Error : CommandParamStateType() {
        object Empty : Error()
        object Type : Error()
        object Choice : Error()
    }
}
