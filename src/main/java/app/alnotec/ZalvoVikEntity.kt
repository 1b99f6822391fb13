/*
 * Models one submitted review with its colour images. Once, at construction, it works out how many
 * images are approved, rejected or pending, and turns those counts into a single overall
 * ReviewFilter. The companion builds fixed samples whose image states are chosen so that each
 * lands on one specific filter, and the multi-entry sample list reuses them. Only the state of
 * each image is read here; the other image fields pass through untouched.
 */
package app.alnotec

import pigment.review2.WriterEntity
import kotlin.random.Random

data class ZalvoVikEntity(
    val id: Int,
    val productId: Int,
    val productBrand: String,
    val productName: String,
    val productImageUrl: String,
    val createdDate: String,
    val pigmentImages: List<ZalvoVikImageEntity>,
    val completedDate: String = "",
    val completedPoint: Int = 0,
    val rejectReason: String = "",
    val writer: WriterEntity,
    val rating: Int,
    val goodText: String,
    val badText: String,
) {
    /**
     * The counts are fixed at construction, and copy with new images runs the constructor again
     * and recounts. As body properties they are left out of the generated equals, hashCode and
     * toString.
     */
    val approvedCount = pigmentImages.map { it.state }.count { it == ReviewStatus.APPROVE }
    val rejectCount = pigmentImages.map { it.state }.count { it == ReviewStatus.REJECT }
    val pendingCount = pigmentImages.map { it.state }.count { it == ReviewStatus.PENDING }
    /**
     * This must stay below the three counts: initializers run top to bottom, so if it were moved
     * above them it would read 0, 0, 0 and always resolve to MIX_WITH_PENDING.
     */
    val status = resolveStatus()

    /**
     * Exact single-state cases come first, and MIX only covers approved plus rejected with nothing
     * pending. Everything else falls to MIX_WITH_PENDING, including an empty image list and
     * approved plus pending with no rejects, e.g. counts 1, 0, 1.
     */
    private fun resolveStatus() = when {
        approvedCount > 0 && rejectCount == 0 && pendingCount == 0 -> ReviewFilter.APPROVE
        approvedCount == 0 && rejectCount > 0 && pendingCount == 0 -> ReviewFilter.REJECT
        approvedCount == 0 && rejectCount == 0 && pendingCount > 0 -> ReviewFilter.PENDING
        approvedCount > 0 && rejectCount > 0 && pendingCount == 0 -> ReviewFilter.MIX
        else -> ReviewFilter.MIX_WITH_PENDING
    }

    companion object {
        /**
         * Two approved images give counts 2, 0, 0 and status APPROVE.
         */
        fun createApprovedSample(): ZalvoVikEntity {
            val id = 1
            // A Random seeded with the constant 100 yields the same first value on every call, so
            // every sample built here shares one productId.
            val immId = Random(100).nextInt()
            val images = listOf(
                ZalvoVikImageEntity.createApprovedSample(),
                ZalvoVikImageEntity.createApprovedSample(),
            )
            val writer = WriterEntity(
                id = 1,
                nickname = "닉네임",
                userPhotoUrl = "",
            )
            return ZalvoVikEntity(
                id = id,
                productId = immId,
                productBrand = "맥",
                productName = "매트 립스틱[칠리]",
                productImageUrl = "https://dev.img.example/products/1824618/1824618_20220801000000.jpg",
                createdDate = "2022.11.30",
                pigmentImages = images,
                completedDate = "2022.11.31",
                completedPoint = 300,
                rejectReason = "",
                writer = writer,
                rating = 3,
                goodText = "좋아요",
                badText = "아쉬워요",
            )
        }

        /**
         * One approved and one rejected image give counts 1, 1, 0, which hits the MIX branch.
         */
        fun createMixedSample(): ZalvoVikEntity {
            val id = 4
            val productId = Random(100).nextInt()
            val images = listOf(
                ZalvoVikImageEntity.createApprovedSample(),
                ZalvoVikImageEntity.createRejectedSample(),
            )
            val writer = WriterEntity(
                id = 1,
                nickname = "닉네임",
                userPhotoUrl = "",
            )
            return ZalvoVikEntity(
                id = id,
                productId = productId,
                productBrand = "맥",
                productName = "매트 립스틱[블루]",
                productImageUrl = "https://dev.img.example/products/2005185/2005185_20220801000000.jpg",
                createdDate = "2022.11.30",
                pigmentImages = images,
                completedDate = "2022.11.31",
                completedPoint = 100,
                rejectReason = "",
                writer = writer,
                rating = 3,
                goodText = "좋아요",
                badText = "아쉬워요",
            )
        }

        /**
         * Two pending images give counts 0, 0, 2 and status PENDING. The completion date and point
         * are passed as the empty string and 0, the same values as the constructor defaults.
         */
        fun createPendingSample(): ZalvoVikEntity {
            val id = 2
            val productId = Random(100).nextInt()
            val images = listOf(
                ZalvoVikImageEntity.createPendingSample(),
                ZalvoVikImageEntity.createPendingSample(),
            )
            val writer = WriterEntity(
                id = 1,
                nickname = "닉네임",
                userPhotoUrl = "",
            )
            return ZalvoVikEntity(
                id = id,
                productId = productId,
                productBrand = "맥",
                productName = "매트 립스틱[707 루비우]",
                productImageUrl = "https://dev.img.example/products/1812206/1812206_20220801000000.jpg",
                createdDate = "2022.11.30",
                pigmentImages = images,
                completedDate = "",
                completedPoint = 0,
                rejectReason = "",
                writer = writer,
                rating = 3,
                goodText = "좋아요",
                badText = "아쉬워요",
            )
        }

        /**
         * Two rejected images give counts 0, 2, 0 and status REJECT, with completedPoint 0.
         */
        fun createRejectedSample(): ZalvoVikEntity {
            val id = 3
            val productId = Random(100).nextInt()
            val images = listOf(
                ZalvoVikImageEntity.createRejectedSample(),
                ZalvoVikImageEntity.createRejectedSample(),
            )
            val writer = WriterEntity(
                id = 1,
                nickname = "닉네임",
                userPhotoUrl = "",
            )
            return ZalvoVikEntity(
                id = id,
                productId = productId,
                productBrand = "맥",
                productName = "매트 립스틱[레드]",
                productImageUrl = "https://dev.img.example/products/1820459/1820459_20220801000000.jpg",
                createdDate = "2022.11.30",
                pigmentImages = images,
                completedDate = "2022.11.31",
                completedPoint = 0,
                rejectReason = "",
                writer = writer,
                rating = 3,
                goodText = "좋아요",
                badText = "아쉬워요",
            )
        }
    }
}
