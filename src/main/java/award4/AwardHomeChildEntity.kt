/*
 * Child entry shown under a home award, with optional home texts, a new flag and images.
 */
package award4

data class AwardHomeChildEntity(
    val id: Int,
    val name: String,
    val depth: Int,
    val homeName: String?,
    val homeDesc: String?,
    val isNew: Boolean,
    val awardImages: List<AwardImageEntity>
)
