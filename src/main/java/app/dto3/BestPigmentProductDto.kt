/*
 * Gson model that reads the JSON boolean is_enabled into isEnabled.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class BestPigmentProductDto(
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
