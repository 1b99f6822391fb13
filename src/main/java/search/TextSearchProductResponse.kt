/*
 * Receives the Gson-parsed text search response and converts it into one of two domain results.
 * Both conversions build metadata, brands, the review keyword description and the no-result
 * message the same way. They differ only in how products are built: toSearchResult passes the
 * whole list to LegacyProductResponse.toDtoList, while toTextSearchProduct wraps each product with
 * a representative goods entry.
 */
package search

import app.dto3.BrandDto as Brand
import app.dto3.BrandDto.Companion.toEntity as toBrandEntity
import com.google.gson.annotations.SerializedName

data class TextSearchProductResponse(
    @SerializedName("meta") val meta: SearchMetadataDto,
    @SerializedName("brands") val brands: List<Brand>,
    @SerializedName("reviewKeywordDescription") val reviewKeywordDescription: String?,
    @SerializedName("products") val products: List<LegacyProductResponse>,
    @SerializedName("noResultMessage") val noResultMessage: NoResultMessageDto?,
) {
    /**
     * Builds an IngredientSearchProduct; a null noResultMessage stays null, and each brand is
     * mapped with toBrandEntity.
     */
    fun toSearchResult() =
        IngredientSearchProduct(
            meta = meta.toSearchMetadataEntity(),
            brands = brands.map { it.toBrandEntity() },
            reviewKeywordDescription = reviewKeywordDescription,
            products = LegacyProductResponse.toDtoList(products),
            noResultMessage = noResultMessage?.toDomain(),
        )

    /**
     * Each product keeps its card from toDto(). A missing discount rate or price becomes 0 and a
     * missing capacity becomes an empty string. productId comes from the wrapper, not from the
     * goods. For example, a product with an empty goods list gets goods = null.
     */
    fun toTextSearchProduct() =
        TextSearchProduct(
            meta = meta.toSearchMetadataEntity(),
            brands = brands.map { it.toBrandEntity() },
            reviewKeywordDescription = reviewKeywordDescription,
            products =
                products.map { productWrapper ->
                    TextSearchProduct.ProductCardWrapperEntity(
                        productCard = productWrapper.toDto(),
                        // Only the first goods entry is used as the representative goods
                        goods =
                            productWrapper.goods.firstOrNull()?.let { firstGoods ->
                                app.product2.ProductEntity.RepresentativeGoodsEntity(
                                    id = firstGoods.id,
                                    discountRate = firstGoods.discountRate ?: 0,
                                    price = firstGoods.price ?: 0,
                                    capacity = firstGoods.capacity ?: "",
                                    productId = productWrapper.productId,
                                )
                            },
                    )
                },
            noResultMessage = noResultMessage?.toDomain(),
        )
}
