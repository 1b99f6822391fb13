/*
 * Gson-mapped command definition with a localized name, a description and parameter definitions.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.NameDescI18nEntity
import com.google.gson.annotations.SerializedName

data class Command(
    val appId: String,
    @SerializedName("name")
    override val defaultName: String,
    @SerializedName("description")
    override val defaultDescription: String?,
    val paramDefinitions: List<ParamDefinition>?,
    val scope: String,
    override val nameDescI18nMap: Map<String, NameDesc>? = null
) : NameDescI18nEntity {

    /**
     * Recomputed on each read by joining appId, scope and defaultName with hyphens; for example,
     * "a1", "desk" and "greet" give "a1-desk-greet".
     */
    val id: String
        get() = "$appId-$scope-$defaultName"
}
