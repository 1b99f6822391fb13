/*
 * Holds one parameter's text, selection and flags, and classifies it at construction as idle or as
 * one kind of error, using its definition's type and choices.
 */
package io.channel.plugin.android.feature.chat.command.input

import io.channel.plugin.android.model.api.ParamDefinition

internal data class CommandParamState(
    val param: ParamDefinition,
    val inputValue: String,
    val selection: IntRange,
    val isDynamicAdded: Boolean,
    val needEmptyValidation: Boolean
) {
    /**
     * An empty value is Error.Empty only when needEmptyValidation is set, otherwise Idle;
     * non-empty values are checked for type before choices.
     */
    val commandParamStateType = when {
        needEmptyValidation && isEmptyError() -> CommandParamStateType.Error.Empty
        inputValue.isEmpty() -> CommandParamStateType.Idle
        isTypeError() -> CommandParamStateType.Error.Type
        isChoiceError() -> CommandParamStateType.Error.Choice
        else -> CommandParamStateType.Idle
    }

    private fun isChoiceError(): Boolean {
        // Null choices never err; a non-null list, even an empty one, errs unless a choice equals
        // the trimmed input.
        return param.choices
            ?.any { it.getValueAsString() == inputValue.trim() } == false
    }

    private fun isEmptyError(): Boolean {
        return inputValue.isEmpty()
    }

    /*
        Int -> toIntOrNull
        Bool -> toBooleanStrictOrNull
        Float -> toFloatOrNull
     */
    private fun isTypeError(): Boolean {
        // Whitespace-only input is a type error for every type, String included.
        if (inputValue.isBlank()) {
            return true
        }

        return when (param.type) {
            ParamDefinition.Type.Unknown -> false
            ParamDefinition.Type.String -> false
            // Parses untrimmed text, so " 5" fails for Int.
            ParamDefinition.Type.Int -> inputValue.toIntOrNull() == null
            ParamDefinition.Type.Bool -> inputValue.lowercase().toBooleanStrictOrNull() == null
            ParamDefinition.Type.Float -> inputValue.toFloatOrNull() == null
        }
    }
}
