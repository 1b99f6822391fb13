/*
 * Branded product with image, plus a badge's visibility, text and background.
 */
package app.paging

data class SimilarColorProductEntity(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val brandName: String,
    val isVisibleBadge: Boolean,
    val badgeBackgroundColor: String,
    val badgeText: String,
)
