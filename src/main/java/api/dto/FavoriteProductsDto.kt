/*
 * Gson-mapped product record from a favorites response, with snake_case JSON keys bound to
 * camelCase fields, that converts itself into a ProductCardEntity through toProductModel.
 */
package api.dto

import app.product.ProductCardEntity
import com.google.gson.annotations.SerializedName

data class FavoriteProductsDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("ad_purchase_index")
    val adPurchaseIndex: Int,
    @SerializedName("avg_ratings")
    val avgRatings: Double,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("buy_info")
    val buyInfo: String,
    @SerializedName("category_list")
    val categoryList: String,
    @SerializedName("encrypted_product_id")
    val encryptedProductId: String,
    @SerializedName("goods_list")
    val goodsList: String,
    @SerializedName("ingredients")
    val ingredients: Boolean,
    @SerializedName("obsolete")
    val obsolete: Boolean,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("rank_delta")
    val rankDelta: Int,
    @SerializedName("rank_delta_new")
    val rankDeltaNew: Boolean,
    @SerializedName("review_count")
    val reviewCount: Int,
    @SerializedName("sale")
    val sale: Boolean,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("image_url")
    val imageUrl: String
) {
    /**
     * Builds the entity field by field with these renames: id becomes productId, productName
     * becomes name, and brand fills both brandName and brand. awardTitle is always null.
     * categoryList, goodsList, ingredients, updateTime and viewCount are not passed on.
     */
    fun toProductModel(): ProductCardEntity{
        return ProductCardEntity(
            productId = id,
            encryptedProductId = encryptedProductId,
            name = productName,
            brandName = brand,
            brand = brand,
            reviewCount = reviewCount,
            avgRatings = avgRatings,
            adPurchaseIndex = adPurchaseIndex,
            rank = rank,
            rankDelta = rankDelta,
            rankDeltaNew = rankDeltaNew,
            buyInfo = buyInfo,
            obsolete = obsolete,
            sale = sale,
            awardTitle = null,
            imageUrl = imageUrl
        )
    }
}
