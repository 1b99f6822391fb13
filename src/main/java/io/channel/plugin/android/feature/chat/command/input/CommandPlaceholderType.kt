package io.channel.plugin.android.feature.chat.command.input

/**
 * What the command input's placeholder asks for (see CommandInputState.placeholderState).
 */
internal enum class CommandPlaceholderType {
    ExistRequired,
    ExistParameter,
    ExecuteDirectly,
}
