package search

import app.ingredient2.SearchResultProductIngredient as SearchResultIngredient
import app.ingredient2.SearchResultProduct
import app.product2.ProductEntity
import com.google.gson.annotations.SerializedName

data class SearchResultProductDto(
    @SerializedName("id") val productId: Int,
    @SerializedName("productName") val name: String,
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("reviewCount") val reviewCount: Int,
    @SerializedName("avgRatings") val avgRatings: Double,
    @SerializedName("product_capacity") val productCapacity: String?,
    @SerializedName("obsolete") val obsolete: Boolean,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("product_price") val productPrice: Int,
    @SerializedName("goods") val goods: List<GoodsDto>,
    @SerializedName("product_ingredients") val productIngredients: List<SearchResultProductIngredientDto>?,
    @SerializedName("similarity_score") val similarity: Int?
) {
    data class GoodsDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("discount_rate") val discountRate: Int?,
        @SerializedName("discount_price") val price: Int?,
        @SerializedName("capacity") val capacity: String?
    )

    data class SearchResultProductIngredientDto(
        @SerializedName("name") val name: String,
        @SerializedName("is_matched") val isMatch: Boolean
    )

    /**
     * Copies most fields straight across, but narrows avgRatings from Double to Float and turns a
     * null imageUrl into an empty string; productCapacity and similarity stay nullable.
     */
    fun toDomain(): SearchResultProduct {

        /**
         * A null ingredient list stays null rather than becoming an empty list.
         */
        val searchResultIngredients = productIngredients?.map {
            SearchResultIngredient(it.name, it.isMatch)
        }

        /**
         * An empty goods list gives a null representative goods. A null discount rate or price
         * becomes 0 and a null capacity becomes an empty string, so discount_rate null with
         * discount_price 12000 gives discountRate 0 and price 12000.
         */
        val representativeGoodsEntity = goods.firstOrNull()?.let {
            ProductEntity.RepresentativeGoodsEntity(
                id = it.id,
                discountRate = it.discountRate ?: 0,
                price = it.price ?: 0,
                capacity = it.capacity ?: "",
                productId = this.productId
            )
        }

        return SearchResultProduct(
            id = this.productId,
            name = this.name,
            reviewCount = this.reviewCount,
            reviewAvg = this.avgRatings.toFloat(),
            brandName = this.brandName,
            imageUrl = this.imageUrl ?: "",
            price = this.productPrice,
            capacity = this.productCapacity,
            obsolete = this.obsolete,
            ingredients = searchResultIngredients,
            representativeGoods = representativeGoodsEntity,
            similarity = this.similarity
        )
    }
}
