/*
 * Immutable value types describe a product, its brand, its categories with one parent level each,
 * and an optional review with images; nested data classes give structural equality and copy().
 */
package app.review2

/**
 * name and review may be null; every other field is required, and categories may be an empty list.
 */
data class WritableProductEntity(
    val id: Int,
    val encryptedId: String,
    val brand: Brand,
    val name: String?,
    val imageUrl: String,
    val review: Review?,
    val categories: List<Category>
) {
    data class Brand(
        val id: Int,
        val name: String
    )


    /**
     * Each category holds exactly one non-null Parent, so only one level of ancestry is
     * represented.
     */
    data class Category(
        val id: Int,
        val code: String,
        val name: String,
        val depth: Int,
        val parent: Parent
    ) {
        data class Parent(
            val id: Int,
            val code: String,
            val name: String,
            val depth: Int,
            val imageUrl: String
        )
    }

    data class Review(
        val id: Int,
        val rating: Int,
        val goodText: String,
        val badText: String,
        val additionText: String,
        val createdAt: String,
        val updatedAt: String,
        val likeCount: Int,
        val images: List<Image>,
        val writableRewriteBadge: RewriteBadge
    ) {
        data class Image(
            val type: String,
            val thumbnailUrl: String,
            val originUrl: String
        )
    }

}
