package app.dto

import app.model3.CategoryEntity
import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?,
) {
    /**
     * Carries both code and name. A null image_url passes through as null, with no fallback.
     */
    fun toDomain(): CategoryEntity {
        return CategoryEntity(
            id = id,
            code = code,
            name = name,
            imageUrl = imageUrl,
        )
    }
}
