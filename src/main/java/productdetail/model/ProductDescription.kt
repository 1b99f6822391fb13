package productdetail.model

/** The rating summary of a product detail: its average rating and how many reviews it has. */
data class ProductDescription(
    val averageRating: Double,
    val reviewCount: Int,
)
