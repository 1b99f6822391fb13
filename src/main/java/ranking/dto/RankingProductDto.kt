/*
 * Holds one ranked product as parsed from JSON by Gson, each property bound to a snake_case key
 * through @field:SerializedName, and turns it into the app's RankingDetailEntity.Product through
 * toEntity.
 */
package ranking.dto

import app.ranking.RankingDetailEntity
import com.google.gson.annotations.SerializedName

/**
 * Only packageInfo and price are declared nullable, and toEntity passes their nulls through
 * unchanged.
 */
data class RankingProductDto(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("encrypted_product_id")
    val encryptedProductId: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("image_url")
    val image: String,
    @field:SerializedName("review_count")
    val reviewCnt: Int,
    @field:SerializedName("review_rating")
    val reviewRating: Double,
    @field:SerializedName("is_commerce")
    val isCommerce: Boolean,
    @field:SerializedName("package_info")
    val packageInfo: String?,
    @field:SerializedName("price")
    val price: Int?,
    @field:SerializedName("obsolete")
    val obsolete: Boolean
) {
    /**
     * Copies all ten properties one to one into the entity, so a property added here needs a
     * matching argument there; name is the only one given a fallback.
     */
    fun toEntity(): RankingDetailEntity.Product =
        RankingDetailEntity.Product(
            id = id,
            encryptedProductId = encryptedProductId,
            // Gson may leave the name null despite the declared type
            name = name ?: "",
            image = image,
            reviewCnt = reviewCnt,
            reviewRating = reviewRating,
            isCommerce = isCommerce,
            packageInfo = packageInfo,
            price = price,
            obsolete = obsolete
        )

    /**
     * Prints Kotlin property names rather than JSON keys, for example image rather than image_url.
     */
    override fun toString(): String {
        return "RankingProductDto(id=$id, encryptedProductId=$encryptedProductId, name=$name, image=$image, reviewCnt=$reviewCnt, reviewRating=$reviewRating, isCommerce=$isCommerce, packageInfo=$packageInfo, price=$price, obsolete=$obsolete)"
    }
}
