/*
 * Gson-mapped model of one product record. Each SerializedName binds a snake_case JSON key to a
 * property, and the nested classes model the brand, the goods block and the review topics.
 * Nullable types mark the values the payload may leave out or send as null.
 */
package alvotor

import app.deal4.OrderableGoodsStatDto
import com.google.gson.annotations.SerializedName

/**
 * The top-level price and capacity are nullable. The representative goods carry their own non-null
 * price, so either may need to be checked.
 */
data class ProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("encrypted_product_id")
    val encryptedProductId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avg_ratings")
    val reviewAvg: Float,
    @SerializedName("review_count")
    val reviewCount: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("capacity")
    val capacity: String?,
    @SerializedName("obsolete")
    val obsolete: Boolean,
    @SerializedName("review_topics")
    val reviewTopics: List<RalreVelDto>,
    @SerializedName("brand")
    val brand: BrandDto,
    @SerializedName("goods")
    val goods: GoodsDto
) {
    data class BrandDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("image_url")
        val imageUrl: String
    )

    /**
     * Both members are nullable, so callers must handle a product that has neither representative
     * goods nor an orderable stat.
     */
    data class GoodsDto(
        @SerializedName("representative_goods")
        val representativeGoods: RepresentativeGoodsDto?,
        @SerializedName("orderable_goods_stat")
        val orderableGoodsStat: OrderableGoodsStatDto?
    )

    /**
     * productId refers back to the owning product's id. discountRate and price are plain non-null
     * Ints here.
     */
    data class RepresentativeGoodsDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("discount_rate")
        val discountRate: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("capacity")
        val capacity: String?,
        @SerializedName("product_id")
        val productId: Int
    )

    /**
     * The JSON key review_topic_id is stored under the shorter property name id.
     */
    data class RalreVelDto(
        @SerializedName("review_topic_id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("sentence")
        val sentence: String
    )
}
