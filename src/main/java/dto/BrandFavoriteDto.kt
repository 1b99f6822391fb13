package dto

import com.google.gson.annotations.SerializedName

/** Whether the user keeps one brand among the favourites. */
data class BrandFavoriteDto(
    @SerializedName("is_favorite")
    val isFavorite: Boolean
)
