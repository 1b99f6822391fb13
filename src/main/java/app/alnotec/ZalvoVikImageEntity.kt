/*
 * Describes a single colour image attached to a review and supplies three sample factories, one
 * for each ReviewStatus value counted by ZalvoVikEntity. Each call builds new category and skin
 * tone objects, so samples share no instances.
 */
package app.alnotec

import app.pigment.PigmentCategoryEntity

/**
 * One colour image of a review. Its state feeds the counts and the derived status of
 * ZalvoVikEntity.
 */
data class ZalvoVikImageEntity(
    val imageUrl: String,
    val state: ReviewStatus,
    val category: PigmentCategoryEntity,
    val skinTone: PigmentImageSkinToneEntity,
) {
    companion object {
        /**
         * Each image sample fixes one ReviewStatus and its own category id, while all share skin
         * tone id 0. Combining them gives a predictable overall status in ZalvoVikEntity.
         */
        fun createApprovedSample(): ZalvoVikImageEntity {
            val imageUrl = "https://img.example/reviews/5272075/5272075_0_4.png"
            // Only this field is read by ZalvoVikEntity, so changing it moves the image between
            // the approved, rejected and pending counts.
            val state = ReviewStatus.APPROVE
            val category = PigmentCategoryEntity(
                code = 1,
                description = "팔목발색",
            )
            val skinTone = PigmentImageSkinToneEntity(
                code = 0,
                description = "웜톤",
            )
            // Returns a new instance on each call, so images that are equal by value are still
            // distinct objects.
            return ZalvoVikImageEntity(
                imageUrl = imageUrl,
                state = state,
                category = category,
                skinTone = skinTone,
            )
        }

        /**
         * Two of these make a review PENDING. One placed beside an approved image makes it
         * MIX_WITH_PENDING, since the pending count is then above zero alongside approvals.
         */
        fun createPendingSample(): ZalvoVikImageEntity {
            val imageUrl = "https://img.example/reviews/5939389/5939389_0_0.png"
            val state = ReviewStatus.PENDING
            val category = PigmentCategoryEntity(
                code = 0,
                description = "입술발색",
            )
            val skinTone = PigmentImageSkinToneEntity(
                code = 0,
                description = "웜톤",
            )
            return ZalvoVikImageEntity(
                imageUrl = imageUrl,
                state = state,
                category = category,
                skinTone = skinTone,
            )
        }

        /**
         * Paired with an approved image this yields counts 1, 1, 0 and the MIX status, as the
         * mixed review sample does.
         */
        fun createRejectedSample(): ZalvoVikImageEntity {
            val imageUrl = "https://img.example/reviews/3551392/3551392_0_1.png"
            val state = ReviewStatus.REJECT
            val category = PigmentCategoryEntity(
                code = 2,
                description = "착색",
            )
            val skinTone = PigmentImageSkinToneEntity(
                code = 0,
                description = "웜톤",
            )
            return ZalvoVikImageEntity(
                imageUrl = imageUrl,
                state = state,
                category = category,
                skinTone = skinTone,
            )
        }
    }
}
