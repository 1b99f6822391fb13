/*
 * Holds a message progress step parsed by Gson and picks its title according to the current
 * language setting.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.store.SettingsStore
import com.google.gson.annotations.SerializedName

data class MessageAlfProgress(
    val plainText: String?,
    val step: String,
    @SerializedName("title") val defaultTitle: String,
    val titleI18nMap: Map<String, String>?,
    val completed: Boolean,
    val iconName: String?,
) {
    /**
     * 현재 언어의 제목, 없으면 기본 제목.
     */
    val title: String
        get() {
            val languageKey = SettingsStore.get().language.get().toString()
            // A missing map or key falls back to defaultTitle.
            val title = titleI18nMap?.get(languageKey)
            return title ?: defaultTitle
        }
}
