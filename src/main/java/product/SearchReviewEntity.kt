/*
 * Models one review search result as immutable data, with product and user summaries nested inside
 * the review they belong to.
 */
package product

data class SearchReviewEntity(
    val id: Int,
    val imageUrl: String?,
    val imageCount: Int,
    val contents: String,
    val rating: Int,
    val product: Product,
    val user: User,
    val isAdvertising: Boolean,
    val updateTimeText: String
) {
    data class Product(
        val encryptedId: String,
        val name: String,
        val brandName: String,
        val imageUrl: String?
    )

    /**
     * Every user field is nullable, so any profile detail may be missing.
     */
    data class User(
        val name: String?,
        val gender: String?,
        val ageGroup: Property?,
        val skinType: Property?,
        val belleVio: Property?
    ) {
        data class Property(
            val key: String,
            val value: String
        )
    }
}
