/*
 * Holds only the is_default flag of a chip object in JSON.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class ChipDto(
    @SerializedName("is_default") val isDefault: Boolean,
)
