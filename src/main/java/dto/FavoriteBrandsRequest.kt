package dto

import com.google.gson.annotations.SerializedName

/** Brands to remove from the favourites; isAll removes every one of them. */
data class FavoriteBrandsRequest(
    @SerializedName("brand_ids")
    val brandIds: List<Int>,
    @SerializedName("is_all")
    val isAll: Boolean = false,
)
