/*
 * Holds the state of a slash command being typed: the command, one state per entered or required
 * parameter, the choices, the focus and a processing flag. The companion create parses raw text
 * into parameter states through parseParams. updateParamState returns a copy with one parameter
 * swapped in, asPlainText renders the state back to text, and createParamMap turns it into typed
 * values. The derived properties are computed at construction, so each copy recomputes them.
 */
package io.channel.plugin.android.feature.chat.command.input

import io.channel.plugin.android.model.api.Choice
import io.channel.plugin.android.model.api.Command
import io.channel.plugin.android.model.api.ParamDefinition

internal data class CommandInputState(
    val command: Command,
    val paramStates: List<CommandParamState>,
    val choices: List<Choice>,
    val focusedElement: FocusedElement?,
    val isProcessing: Boolean
) {
    interface FocusedElement {
        object Placeholder : FocusedElement
        data class Param(val id: String) : FocusedElement
    }

    val commandNameWithPrefix = "/${command.name}"

    /**
     * Resolves the focused Param id against paramStates by param.id; this is null when focus is on
     * the placeholder, when nothing is focused, or when no state has that id.
     */
    val focusedParameter = (focusedElement as? FocusedElement.Param)?.let { focusedParameter ->
        paramStates.firstOrNull { it.param.id == focusedParameter.id }
    }

    /**
     * Compares the count of definitions with the count of states, not with filled values, so two
     * states for three definitions give ExistParameter even if both values are empty.
     */
    val placeholderState: CommandPlaceholderType? = run {
        if (paramStates.isEmpty()) {
            // Parameters do not exist. Create placeholder.
            if (command.paramDefinitions?.any { it.required } == true) {
                // (You must enter a parameter value to proceed) - required exists
                CommandPlaceholderType.ExistRequired
            } else {
                // (Run shortcuts immediately) - All arguments are optional.
                CommandPlaceholderType.ExecuteDirectly
            }
        } else {
            // Parameters exist
            if ((command.paramDefinitions?.size ?: 0) > paramStates.size) {
                // (Expecting additional input) - When there are more arguments than already included
                CommandPlaceholderType.ExistParameter
            } else {
                // (No placeholder display)
                null
            }
        }
    }

    /**
     * Each parameter becomes name:value, joined by single spaces after the prefixed name; an empty
     * name drops the name and colon. For example, command greet with to=bob and an unnamed x gives
     * "/greet to:bob x".
     */
    fun asPlainText(): CharSequence {
        return buildString {
            append(commandNameWithPrefix)
            if (paramStates.isNotEmpty()) {
                append(paramStates.map {
                    it.param.name to it.inputValue
                }.joinToString(" ", " ") { (n, v) ->
                    buildString {
                        if (n.isNotEmpty()) {
                            append("$n:")
                        }
                        append(v)
                    }
                })
            }
        }
    }

    /**
     * Converts each trimmed value through TypedValue.create for its type and keys it by
     * defaultName; if two parameters share a defaultName, the later one wins.
     */
    fun createParamMap(): Map<String, Any?> {
        return paramStates.associate {
            val typedValue =
                ParamDefinition.TypedValue.create(it.param.type, value = it.inputValue.trim())
            it.param.defaultName to typedValue.value
        }
    }

    fun updateParamState(newParamState: CommandParamState): CommandInputState {
        val params = paramStates.map { it.param }
        // Matches by equality of the whole ParamDefinition, so an edited state keeps its position
        // and an unknown parameter is appended at the end.
        val paramIndex = params.indexOf(newParamState.param)

        return copy(paramStates = paramStates.toMutableList().also {
            if (paramIndex >= 0) {
                it[paramIndex] = newParamState
            } else {
                it.add(newParamState)
            }
        }.toList())
    }

    companion object {
        fun create(command: Command, plainText: String = ""): CommandInputState {
            return CommandInputState(
                command = command,
                paramStates = parseParams(
                    plainText = plainText,
                    paramDefinitions = command.paramDefinitions ?: listOf()
                ),
                choices = listOf(),
                focusedElement = null,
                isProcessing = false
            )
        }

        fun parseParams(
            plainText: String,
            paramDefinitions: List<ParamDefinition>
        ): List<CommandParamState> {
            // Each match is a key, a colon and a colon-free value, and the lookahead ends the
            // value before a later word that has a colon. Matches become key, ":" and value
            // tokens, with " " between matches, so "to:bob msg:hi" gives [to, :, bob, " ", msg, :,
            // hi].
            val validValueParts =
                Regex("([^ :]+:[^:]*(?![^ ]*:))")
                    .findAll(plainText)
                    .flatMapIndexed { index, matchResult ->
                        val parts = matchResult.value.split(":")
                        parts.flatMapIndexed { i, v ->
                            if (i != parts.lastIndex) {
                                listOf(v.trim(), ":")
                            } else {
                                listOf(v)
                            }
                        } + when {
                            index != Regex("([^ :]+:[^:]*(?![^ ]*:))")
                                .findAll(plainText)
                                .toList()
                                .lastIndex -> listOf(" ")
                            else -> listOf<String>()
                        }
                    }
                    .toList()

            // Case Idle do not init params
            if (validValueParts.isEmpty()) {
                // With no key:value match, each required definition gets an empty state and
                // optional ones are left out.
                return paramDefinitions.mapNotNull {
                    if (it.required) {
                        CommandParamState(
                            param = it,
                            inputValue = "",
                            selection = IntRange.EMPTY,
                            isDynamicAdded = false,
                            needEmptyValidation = false
                        )
                    } else null
                }
            }

            // part is the parameter being filled, unused holds definitions not yet matched by
            // name, and isKey says whether the next token is read as a name.
            val result = mutableListOf<CommandParamState>()
            var part: CommandParamState? = null
            val unused = paramDefinitions.toMutableList()
            var isKey = true
            var index = 0
            while (index <= validValueParts.lastIndex) {
                val value = validValueParts[index]
                // Looks only among unused definitions, so a name already taken is read as plain
                // value text.
                val definedIndex = unused.indexOfFirst { it.name == value }
                when {
                    isKey -> {
                        // In key mode, tokens that name no unused definition are skipped,
                        // including the colon and value of an undefined key.
                        if (definedIndex != -1) {
                            part = CommandParamState(
                                param = unused[definedIndex],
                                inputValue = "",
                                selection = IntRange.EMPTY,
                                isDynamicAdded = false,
                                needEmptyValidation = false
                            )
                            unused.removeAt(definedIndex)
                            isKey = false
                        }
                    }
                    // Drops the colon right after a key while the value is still empty; any later
                    // token, colons included, is appended.
                    value != ":" || part?.inputValue != "" -> {
                        // A token naming an unused definition closes the current parameter with a
                        // trimmed value and the cursor at its end. It is then read again as a key
                        // without advancing index.
                        if (definedIndex != -1) {
                            part?.also {
                                result.add(
                                    it.copy(
                                        inputValue = it.inputValue.trim(),
                                        selection = it.inputValue.trim()
                                            .let { inputValue -> IntRange(inputValue.length, inputValue.length) }
                                    )
                                )
                            }
                            part = null
                            isKey = true
                            // The same part is read again as the next key
                            continue
                        }
                        // Appends the token raw, so with only "to" defined, "to:bob foo:bar" gives
                        // to = "bob foo:bar".
                        part = part?.let {
                            val newPlainText = it.inputValue + value
                            it.copy(
                                inputValue = newPlainText,
                                selection = IntRange(newPlainText.length, newPlainText.length)
                            )
                        }
                    }
                }
                index++
            }

            // The last open parameter is added untrimmed, so trailing spaces in the final value
            // are kept.
            part?.let {
                result.add(it)
            }
            // Required definitions never named in the text follow the parsed ones with empty
            // values, in definition order.
            unused.mapNotNull {
                if (it.required) {
                    CommandParamState(
                        param = it,
                        inputValue = "",
                        selection = IntRange.EMPTY,
                        isDynamicAdded = false,
                        needEmptyValidation = false
                    )
                } else null
            }.onEach {
                result.add(it)
            }
            return result
        }
    }
}
