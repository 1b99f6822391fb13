package app.welvonix.dto

import com.google.gson.annotations.SerializedName

/**
 * Both fields are copied into RalvoTiaEntity as brandId and brandName.
 */
data class RalvoTiaBrandDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
