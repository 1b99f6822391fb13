/*
 * One award image, carrying its display order and its image type.
 */
package award4

data class AwardImageEntity(
    val id: Int,
    val imageUrl: String,
    val displayOrder: Int,
    val imageType: AwardImageType
)
