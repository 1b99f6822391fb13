/*
 * Holds a bot profile whose JSON "name" field fills defaultName, while its displayed name comes
 * from the localized name-description map.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.NameDescI18nEntity
import io.channel.plugin.android.model.entity.ProfileEntity
import com.google.gson.annotations.SerializedName

data class HandlingBot(
    @SerializedName("name")
    override val defaultName: String,
    override val avatarUrl: String?,
    override val nameDescI18nMap: Map<String, NameDesc>?
) : ProfileEntity, NameDescI18nEntity {
    /**
     * Always null here, because the setter is private and this class never assigns it.
     */
    override var defaultDescription: String? = null
        private set

    /**
     * Uses NameDescI18nEntity's implementation instead of returning defaultName directly.
     */
    override val name: String
        get() = super<NameDescI18nEntity>.name
}
