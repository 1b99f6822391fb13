package io.channel.plugin.android.model.api

/**
 * One translation of a name and its description.
 */
data class NameDesc(
    val name: String?,
    val description: String?
)
