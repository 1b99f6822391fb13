package app.dto

import app.model3.BrandEntity
import com.google.gson.annotations.SerializedName

data class BrandDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?,
) {
    /**
     * A null image_url stays null here; no fallback image is substituted.
     */
    fun toDomain(): BrandEntity {
        return BrandEntity(
            id = id,
            name = name,
            imageUrl = imageUrl,
        )
    }
}
