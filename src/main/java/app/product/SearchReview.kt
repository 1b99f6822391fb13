package app.product

/**
 * One review in the text search results, in the order SearchReviewDto maps it. updateTime is the
 * server's string, unparsed.
 */
data class SearchReview(
    val reviewId: Int,
    val imageUrl: String?,
    val imageCount: Int,
    val contents: String,
    val rating: Int,
    val product: Product,
    val user: User,
    val isAdvertising: Boolean,
    val updateTime: String,
) {
    data class Product(
        val id: String,
        val name: String,
        val brandName: String,
        val imageUrl: String?,
    )

    data class User(
        val name: String?,
        val gender: String?,
        val ageGroup: Property?,
        val skinType: Property?,
        val personalColor: Property?,
    ) {
        data class Property(
            val key: String,
            val value: String,
        )
    }
}
