/*
 * Builds the AwardHomeChild model from its entity, copying the scalar fields as they are and
 * reducing the image list to a single entry.
 */
package award

import award4.AwardHomeChildEntity
import award4.AwardImageEntity

/**
 * 한 개의 어워즈 홈에 연결된 자식 항목
 */
data class AwardHomeChild(
    val id: Int,
    val name: String,
    val depth: Int,
    val homeName: String?,
    val homeDesc: String?,
    val isNew: Boolean,
    val awardImages: AwardImageEntity?,
) {
    companion object Mapper {
        fun map(entity: AwardHomeChildEntity): AwardHomeChild {
            val id = entity.id
            val name = entity.name
            val depth = entity.depth
            val homeName = entity.homeName
            val homeDesc = entity.homeDesc
            val isNew = entity.isNew

            // Only the first image in list order is kept and the rest are dropped; an empty list
            // gives null.
            val awardImages = entity.awardImages.firstOrNull()

            return AwardHomeChild(
                id = id,
                name = name,
                depth = depth,
                homeName = homeName,
                homeDesc = homeDesc,
                isNew = isNew,
                awardImages = awardImages,
            )
        }
    }
}
