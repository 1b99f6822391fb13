/*
 * Turns a brand record read from JSON into a BrandEntity through an extension function declared in
 * the companion object.
 */
package app.dto3

import app.model4.BrandEntity
import com.google.gson.annotations.SerializedName

data class BrandDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("image_url") val imageUrl: String?
) {
    companion object {
        /**
         * Alias is always null here because this payload has no alias field; imageUrl passes
         * through and may be null.
         */
        fun BrandDto.toEntity(): BrandEntity {
            return BrandEntity(
                id = id,
                name = name,
                alias = null,
                fullName = fullName,
                imageUrl = imageUrl,
            )
        }
    }
}
