/*
 * Immutable value holders for one product record, with its brand and category list as nested
 * types; the generated equals and hashCode compare every constructor field, lists included.
 */
package app.product3

/**
 * Only name and price may be null; every other field must be supplied on construction.
 */
data class ProductVersion1Entity (
    val id: Int,
    val encryptedProductId: String,
    val name: String?,
    val productType: Int,
    val reviewRating: Float,
    val reviewCount: Int,
    val capacityWithQuantity: String,
    val price: Int?,
    val imageUrl: String,
    val isObsolete: Boolean,
    val brand: BrandEntity,
    val rankDescriptions: List<String>,
    val isFavorite: Boolean,
    val categories: List<CategoryEntity>,
    val isSale: Boolean,

) {

    data class BrandEntity(
        val id: Int,
        val name: String,
        val alias: String,
        val fullName: String,
        val imageUrl: String,
    )

    data class CategoryEntity(val id: Int, val code: String, val name: String)
}
