package pigment.review2

/**
 * Number of pigment images for one skin tone and category.
 */
data class ImageCount(
    val skinToneCode: Int,
    val categoryCode: Int,
    val value: Int,
)
