/*
 * Describes a footer read from JSON through Gson. It holds a category type, an optional button
 * type and localized footer text that is only resolved when it is read.
 */
package io.channel.plugin.android.model.api

import com.zoyi.channel.plugin.android.model.rest.I18n
import io.channel.plugin.android.deserializer.DefaultEnumValue
import com.google.gson.annotations.SerializedName

data class FooterCategory(
    val type: FooterCategoryType,
    val buttonType: FooterButtonType?,
    private val footerTextI18nMap: I18n?
) {
    /**
     * Calls I18n.get on every read, so nothing is cached; when the map is null, the result is
     * null.
     */
    val footerText: String? get() = footerTextI18nMap?.get()

    enum class FooterButtonType {
        @SerializedName("newChat") NewChat,
        @SerializedName("startChat") StartChat,
    }

    enum class FooterCategoryType {
        @SerializedName("input") Input,
        @SerializedName("blocked") Blocked,
        @SerializedName("hidden") Hidden,
        @DefaultEnumValue @SerializedName("unknown") Unknown
    }
}
