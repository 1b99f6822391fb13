/*
 * Holds one brand's detail record as Gson reads it from JSON, using the snake_case keys given in
 * each annotation, and turns it into a BrandDetail.
 */
package app.dto3

import app.goods.entity.BrandDetail
import com.google.gson.annotations.SerializedName

data class BrandDetailDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("alias")
    val alias: String,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("favorite_count")
    val favoriteCount: Int,

    @SerializedName("product_count")
    val productCount: Int,
) {
    /**
     * Copies each field as it is, with no defaults or null handling applied.
     */
    fun toDetail(): BrandDetail =
        BrandDetail(
            id = id,
            name = name,
            alias = alias,
            imageUrl = imageUrl,
            fullName = fullName,
            favoriteCount = favoriteCount,
            productCount = productCount,
        )
}
