/*
 * Describes a product with id, name, image URL and colored badge.
 */
package app.paging

data class OtherColorProductEntity(
    val id: Int,
    val name: String,
    val imageUrl: String,
        val badgeText: String,
    val badgeTextColor: String,
    val badgeBackgroundColor: String
)
