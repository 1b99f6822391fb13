/*
 * Immutable button data: title and action are required, while colorVariant may be null.
 */
package io.channel.plugin.android.model.api

data class Button(
    val title: String,
    val colorVariant: String?,
    val action: Action,
)
