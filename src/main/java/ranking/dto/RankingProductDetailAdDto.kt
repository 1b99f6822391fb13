/*
 * Maps an advertised ranking item from its JSON payload into the shared RankingDetailEntity. Each
 * nested DTO converts its own part into the matching entity piece, filling in fields the ad
 * payload lacks. toRankingItem then assembles those pieces with the rank change, new-rank flag, a
 * caller-supplied ad flag and the ad purchase id.
 */
package ranking.dto

import app.ranking.RankingDetailEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by their SerializedName keys; goods is the only nullable top-level part, so an
 * ad without goods still converts.
 */
data class RankingProductDetailAdDto(
    @SerializedName("product")
    val product: RankingProductAdDto,
    @SerializedName("brand")
    val brand: RankingBrandAdDto,
    @SerializedName("goods")
    val goods: RankingGoodsAdDto?,
    @SerializedName("rank_delta")
    val rankDelta: Int,
    @SerializedName("is_rank_new")
    val isRankNew: Boolean,
    @SerializedName("ad_purchase_id")
    val adPurchaseId: Int
) {
    /**
     * Keys differ from property names here: image_url is read into image and review_count into
     * reviewCnt.
     */
    data class RankingProductAdDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("image_url")
        val image: String,
        @SerializedName("review_count")
        val reviewCnt: Int,
        @SerializedName("review_rating")
        val reviewRating: Double,
        @SerializedName("is_commerce")
        val isCommerce: Boolean,
        @SerializedName("package_info")
        val packageInfo: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("obsolete")
        val obsolete: Boolean
    ) {
        /**
         * The ad payload has no encrypted product id, so an empty string is passed.
         */
        fun toRankingProduct() = RankingDetailEntity.Product(
            id = id, encryptedProductId = "", name = name, image = image, reviewCnt = reviewCnt, reviewRating = reviewRating, isCommerce = isCommerce, packageInfo = packageInfo, price = price, obsolete = obsolete
        )
    }

    data class RankingBrandAdDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    ) {
        /**
         * An ad brand arrives with only id and name, so alias, full name and image url are empty
         * strings.
         */
        fun toRankingBrand() = RankingDetailEntity.Brand(id = id, name = name, alias = "", fullName = "", imageUrl = "")
    }

    /**
     * Goods as a whole may be absent (see the nullable goods above); when present, id is its only
     * nullable field.
     */
    data class RankingGoodsAdDto(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String,
        @SerializedName("price")
        val price: Int,
        @SerializedName("discount_rate")
        val discountRate: Int,
        @SerializedName("capacity")
        val capacity: String,
        @SerializedName("image_url")
        val imageUrl: String
    ) {
        /**
         * A missing goods id becomes 0. The plain price is reused as discountPrice because no
         * discount price is sent.
         */
        fun toRankingGoods() = RankingDetailEntity.Goods(
            id = id ?: 0, name = name, price = price, discountPrice = price, discountRate = discountRate, capacity = capacity, imageUrl = imageUrl
        )
    }

    /**
     * The ad flag comes from the caller, not the payload, so the same DTO can be marked either
     * way; a null goods stays null in the entity.
     */
    fun toRankingItem(isAdProduct: Boolean): RankingDetailEntity {
        // Arguments are positional, so their order must match RankingDetailEntity's constructor:
        // product, brand, goods, rank delta, new flag, ad flag, purchase id.
        return RankingDetailEntity(
            product.toRankingProduct(),
            brand.toRankingBrand(),
            goods?.toRankingGoods(),
            rankDelta, isRankNew,
            isAdProduct,
            adPurchaseId
        )
    }
}
