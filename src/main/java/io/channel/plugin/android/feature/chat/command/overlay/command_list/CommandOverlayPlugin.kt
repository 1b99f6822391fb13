/*
 * Builds the command overlay's list from the text typed into the chat input. Text not starting
 * with a slash, or an empty command set, yields null. A bare slash lists every command. Otherwise
 * commands matched by name come first, then commands matched only through a parameter, and null is
 * returned if neither matches.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import io.channel.plugin.android.extension.keywordFilterWithFieldSorting
import io.channel.plugin.android.feature.chat.overlay.CommandOverlayState
import io.channel.plugin.android.feature.chat.overlay.OverlayState

internal class CommandOverlayPlugin {

    var appCommands: List<AppCommand> = listOf()
        set(value) {
            field = value.sortedBy { it.command.name }
        }

    fun getOverlayState(text: CharSequence): OverlayState? {
        if (appCommands.isEmpty()) return null

        if (!text.startsWith('/')) {
            return null
        }

        // Takes the text after the slash up to the first space, so "/remind me" gives "remind" and
        // "/ x" gives an empty name.
        val commandName = text
            .removePrefix("/")
            .split(" ")[0]

        if (commandName.isEmpty()) {
            // Built-in apps sort first because false orders before true, then ties are broken by
            // app title and command name.
            return CommandOverlayState(
                commands = appCommands
                    .sortedWith(
                        compareBy(
                            { !it.app.isBuiltIn },
                            { it.app.title },
                            { it.command.name },
                        )
                    )
                    .map { it.command },
            )
        }

        val commandValues = appCommands.keywordFilterWithFieldSorting(commandName) { it.command.name }
        
        // The set difference keeps a command that matched by name out of the parameter search, so
        // no command is shown twice.
        val argCommands = appCommands - commandValues.toSet()
        
        // Commands not matched by name, ordered by how well one of their parameters matches
        val argValues = argCommands
            .flatMap { it.command.paramDefinitions.orEmpty() }
            .keywordFilterWithFieldSorting(commandName) { it.name }
            .map { it.id }
            .let { sortedParamDefinitionIds ->
                argCommands.filter { c ->
                    c.command.paramDefinitions.orEmpty().any { sortedParamDefinitionIds.contains(it.id) }
                }.sortedWith(compareBy { c ->
                    sortedParamDefinitionIds.indexOfFirst { id ->
                        c.command.paramDefinitions.orEmpty().any { it.id == id }
                    }
                })
            }

        // Name matches stay ahead of parameter matches, and only the commands are kept, dropping
        // their apps.
        val filteredAppCommands = (commandValues + argValues)
            .map { it.command }

        return if (filteredAppCommands.isNotEmpty()) {
            CommandOverlayState(
                commands = filteredAppCommands
            )
        } else {
            null
        }
    }
}
