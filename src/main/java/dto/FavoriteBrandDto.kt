package dto

import app.dto3.BrandDto
import com.google.gson.annotations.SerializedName

/** One brand in the user's favourites. */
data class FavoriteBrandDto(
    @SerializedName("brand") val brand: BrandDto,
)
