/*
 * Reads a partner record from JSON and turns it into a PartnerEntity.
 */
package app.dto3

import app.model4.PartnerEntity
import com.google.gson.annotations.SerializedName

data class PartnerDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?,
) {
    companion object {
        fun PartnerDto.toDomain(): PartnerEntity {
            return PartnerEntity(
                id = id,
                name = name,
                imageUrl = imageUrl ?: ""
            )
        }
    }
}
