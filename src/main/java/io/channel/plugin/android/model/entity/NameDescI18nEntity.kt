package io.channel.plugin.android.model.entity

import io.channel.plugin.android.model.api.NameDesc
import java.util.Locale

/**
 * A model with a default name and description plus their translations keyed by language.
 */
interface NameDescI18nEntity {
    val defaultName: String
    val defaultDescription: String?
    val nameDescI18nMap: Map<String, NameDesc>?

    /**
     * The name translated into the device's language, or the default name when there is no such translation.
     */
    val name: String
        get() = nameDescI18nMap?.get(Locale.getDefault().language)?.name ?: defaultName
}
