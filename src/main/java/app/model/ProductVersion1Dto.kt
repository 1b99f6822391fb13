/*
 * Holds one product decoded from JSON by Gson, each property bound to a snake_case key through
 * @SerializedName, and converts it into one of two entity shapes. toEncryptedModel and toModel
 * copy the same scalar fields and hand the brand and category list to converters on BrandDto and
 * CategoryDto. Each nested DTO keeps one converter per target entity. Only the encrypted path adds
 * a caller-supplied id and a sale flag.
 */
package app.model

import app.product3.ProductEntity
import app.product3.ProductVersion1Entity
import com.google.gson.annotations.SerializedName

data class ProductVersion1Dto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("product_type") val productType: Int,
    @SerializedName("review_rating") val reviewRating: Float,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("capacity_with_quantity") val capacityWithQuantity: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("is_obsolete") val isObsolete: Boolean,
    @SerializedName("brand") val brand: BrandDto,
    @SerializedName("main_goods") val goods: GoodsDto?,
    @SerializedName("rank_descriptions") val rankDescriptions: List<String>,
    @SerializedName("is_favorite") val isFavorite: Boolean,
    @SerializedName("categories") val categories: List<CategoryDto>
) {
    /**
     * The encrypted id comes from the caller, not the payload, and sits beside the numeric id.
     * isSale depends only on whether main_goods was present: a payload with main_goods {id: 7}
     * gives true, one without it gives false, and the goods id is not kept. A null
     * capacity_with_quantity becomes an empty string.
     */
    fun toEncryptedModel(encryptedProductId: String): ProductVersion1Entity =
        ProductVersion1Entity(
            id = id,
            encryptedProductId = encryptedProductId,
            name = name,
            productType = productType,
            reviewRating = reviewRating,
            reviewCount = reviewCount,
            capacityWithQuantity = capacityWithQuantity ?: "",
            price = price,
            imageUrl = imageUrl,
            isObsolete = isObsolete,
            brand = brand.toBrandModel(),
            rankDescriptions = rankDescriptions,
            isFavorite = isFavorite,
            categories = categories.map { it.toCategoryModel() },
            isSale = goods != null
        )

    /**
     * main_goods is ignored, so this entity gets no sale flag. A null capacity_with_quantity still
     * becomes "", while a null price stays null.
     */
    fun toModel(): ProductEntity = ProductEntity(
        id = id,
        name = name,
        productType = productType,
        reviewRating = reviewRating,
        reviewCount = reviewCount,
        capacityWithQuantity = capacityWithQuantity ?: "",
        price = price,
        imageUrl = imageUrl,
        isObsolete = isObsolete,
        brand = brand.toModel(),
        rankDescriptions = rankDescriptions,
        isFavorite = isFavorite,
        categories = categories.map { it.toCategoryItemModel() }
    )

    /**
     * Every brand field is declared non-null, and both converters copy the fields unchanged into
     * their own BrandEntity type.
     */
    data class BrandDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("alias") val alias: String,
        @SerializedName("full_name") val fullName: String,
        @SerializedName("image_url") val imageUrl: String
    ) {
        fun toBrandModel(): ProductVersion1Entity.BrandEntity =
            ProductVersion1Entity.BrandEntity(
                id = id,
                name = name,
                alias = alias,
                fullName = fullName,
                imageUrl = imageUrl
            )

        fun toModel(): ProductEntity.BrandEntity = ProductEntity.BrandEntity(
            id = id,
            name = name,
            alias = alias,
            fullName = fullName,
            imageUrl = imageUrl
        )
    }

    /**
     * Neither converter reads the id. toEncryptedModel only checks whether this object exists, to
     * set isSale.
     */
    data class GoodsDto(
        @SerializedName("id") val id: Int
    )

    /**
     * Categories map one-to-one, so list order and any duplicates carry over unchanged.
     */
    data class CategoryDto(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String
    ) {
        fun toCategoryModel(): ProductVersion1Entity.CategoryEntity =
            ProductVersion1Entity.CategoryEntity(
                id = id,
                code = code,
                name = name
            )

        fun toCategoryItemModel(): ProductEntity.CategoryEntity =
            ProductEntity.CategoryEntity(
                id = id,
                code = code,
                name = name
            )
    }
}
