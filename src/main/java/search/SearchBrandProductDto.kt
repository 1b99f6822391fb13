package search

import app.deal4.OrderableGoodsStatDto
import app.deal4.toDomainStat
import app.model4.BrandEntity
import app.product2.ProductEntity
import app.review.ProductRalreVel
import review2.RalreVelEntity
import com.google.gson.annotations.SerializedName

/**
 * productId reads from "product_id" or, failing that, from the "id" key.
 */
data class SearchBrandProductDto(
    @SerializedName(value = "product_id", alternate = ["id"])
    val productId: Int,
    @SerializedName("encryptedProductId")
    val encryptedProductId: String,
    @SerializedName("adPurchaseIndex")
    val adPurchaseIndex: Int? = 0,
    @SerializedName("productName")
    val name: String,
    @SerializedName("brand_name")
    val brandName: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("reviewCount")
    val reviewCount: Int,
    @SerializedName("avgRatings")
    val avgRatings: Double,
    @SerializedName("buyInfo")
    val buyInfo: String? = null,
    @SerializedName("product_capacity")
    val productCapacity: String?,
    @SerializedName("obsolete")
    val obsolete: Boolean,
    @SerializedName("sale")
    val sale: Boolean,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("product_price")
    val productPrice: Int,
    @SerializedName("goods")
    val goods: List<GoodsDto>,
    @SerializedName("product_review_topics")
    val productReviewTopics: List<ProductRalreVel>?,
    @SerializedName("orderable_goods_stat")
    val orderableGoodsStat: OrderableGoodsStatDto?,
) {
    fun toDomain(): ProductEntity {
        // A null topic list gives an empty list, so reviewTopics on the entity is never null.
        val reviewTopics = this.productReviewTopics?.map {
            RalreVelEntity(id = it.getRalreVelIdValue(), name = it.getRalreVelNameValue(), sentence = it.getRalreVelSentenceValue())
        } ?: emptyList()
        // The record carries no brand id, so -1 is used; brandName and brand fill two of the
        // positional arguments.
        val brand = BrandEntity(id = -1, name = brandName, null, brand, "")
        // Only the first goods entry is used and the rest are ignored. An empty list gives
        // GoodsEntity(null, null), which drops orderableGoodsStat even when it is present. For
        // example, [{id 7, discount_rate null, discount_price 12000}] becomes
        // RepresentativeGoodsEntity(7, 0, 12000, "", productId).
        val goods = goods.firstOrNull()?.let { goods ->
            val entity = ProductEntity.RepresentativeGoodsEntity(goods.id, goods.discountRate ?: 0, goods.price ?: 0, goods.capacity ?: "", productId)
            val orderStat = this.orderableGoodsStat?.toDomainStat()
            ProductEntity.GoodsEntity(entity, orderStat)
        } ?: ProductEntity.GoodsEntity(null, null)

        // avgRatings is narrowed to Float and a null imageUrl becomes "". Capacity stays nullable.
        return ProductEntity(
            id = productId,
            encryptedProductId = encryptedProductId,
            name = name,
            reviewCount = reviewCount,
            reviewAvg = avgRatings.toFloat(),
            imageUrl = imageUrl ?: "",
            price = productPrice,
            capacity = productCapacity,
            obsolete = obsolete,
            reviewTopics = reviewTopics,
            brand = brand,
            goods = goods
        )
    }

    /**
     * Nested DTO for one goods entry; its JSON key "discount_price" maps to price.
     */
    data class GoodsDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("discount_rate")
        val discountRate: Int?,
        @SerializedName("discount_price")
        val price: Int?,
        @SerializedName("capacity")
        val capacity: String?,
    )
}
