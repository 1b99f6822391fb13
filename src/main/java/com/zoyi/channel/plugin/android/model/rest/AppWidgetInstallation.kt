/*
 * Holds one app widget installation as read by Gson. The JSON keys name and description fill the
 * default name and description that NameDescI18nEntity requires.
 */
package com.zoyi.channel.plugin.android.model.rest

import io.channel.plugin.android.model.api.NameDesc
import io.channel.plugin.android.model.entity.NameDescI18nEntity
import com.google.gson.annotations.SerializedName

data class AppWidgetInstallation(
    val id: String,
    val icon: String,
    val colorVariant: String?,
    val channelId: String,
    val appWidgetId: String,

    @field:SerializedName("name")
    override val defaultName: String,

    @field:SerializedName("description")
    override val defaultDescription: String?,

    override val nameDescI18nMap: Map<String, NameDesc>? = null
) : NameDescI18nEntity {
    /**
     * Built again on every read from icon, so an icon of "chat" gives .../icons/chat.svg.
     */
    val iconUrl: String get() = "https://icons-cdn.example/icons/$icon.svg"
}
