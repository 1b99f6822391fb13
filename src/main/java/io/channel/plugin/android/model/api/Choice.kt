/*
 * Gson-mapped choice carrying a localized name map and an untyped value.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.NameDescI18nEntity
import com.google.gson.annotations.SerializedName

data class Choice(
    @SerializedName("name")
    override val defaultName: String,
    private val value: Any,
    override val nameDescI18nMap: Map<String, NameDesc>?
) : NameDescI18nEntity {

    override var defaultDescription: String? = null
        private set

    /**
     * value is Any, so the text follows its runtime type; for example, a Double 1 gives "1.0".
     */
    fun getValueAsString(): String {
        return value.toString()
    }
}
