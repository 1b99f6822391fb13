/*
 * Holds one product's fields, with its brand and categories as nested value types; name and price
 * may be null, and equality and copy come from the data-class members.
 */
package app.product3

data class ProductEntity(
    val id: Int,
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
    val categories: List<CategoryEntity>
) {
    /**
     * Each product carries exactly one non-null brand.
     */
    data class BrandEntity(
        val id: Int,
        val name: String,
        val alias: String,
        val fullName: String,
        val imageUrl: String,
    )

    /**
     * A product may list zero or more categories.
     */
    data class CategoryEntity(
        val id: Int,
        val code: String,
        val name: String,
    )
}
