/*
 * An entity for one channel's holiday, with the date kept as a string.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.Entity

data class Holiday(
    override val id: String,
    val channelId: String,
    val date: String,
) : Entity
