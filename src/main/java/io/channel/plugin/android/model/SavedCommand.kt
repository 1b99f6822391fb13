/*
 * Holds a saved command's id paired with its plain text.
 */
package io.channel.plugin.android.model

internal data class SavedCommand(
    val id: String,
    val plainText: String,
)
