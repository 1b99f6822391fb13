package io.channel.plugin.android.model.entity

/**
 * A model that the stores key by its id.
 */
interface Entity {
    val id: String
}
