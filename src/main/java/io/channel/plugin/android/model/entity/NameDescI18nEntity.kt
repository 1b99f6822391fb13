package io.channel.plugin.android.model.entity

import io.channel.plugin.android.model.api.NameDesc

/**
 * A model with a default name and description plus their translations keyed by language.
 */
interface NameDescI18nEntity {
    val defaultName: String
    val defaultDescription: String?
    val nameDescI18nMap: Map<String, NameDesc>?
}
