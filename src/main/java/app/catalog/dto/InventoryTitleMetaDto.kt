/*
 * Gson-parsed inventory title: required text with an optional list of key/value variables, each
 * held in the nested VariableDto.
 */
package app.catalog.dto

import com.google.gson.annotations.SerializedName

data class InventoryTitleMetaDto(
    @SerializedName("text") val text: String,
    @SerializedName("variables") val variables: List<VariableDto>?
) {
    data class VariableDto(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    )
}
