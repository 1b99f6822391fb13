package com.zoyi.channel.plugin.android.model.entity

import io.channel.plugin.android.model.entity.Entity

/**
 * An entity whose newer copy replaces an older one by updatedAt.
 */
interface UpdatableEntity : Entity {
    val updatedAt: Long
}
