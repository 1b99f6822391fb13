/*
 * Holds one popular pigment item with product id, pigment image id and URL, and a review text; its
 * companion builds fixed sample values, singly or as a list.
 */
package app.deal2

/**
 * 인기 발색 아이템
 */
data class PopularPigmentEntity(
    val productId: Int,
    val pigmentImageId: Int,
    val pigmentImageUrl: String,
    val goodTextReview: String
) {
    companion object {
        fun createSample(): PopularPigmentEntity {
            return PopularPigmentEntity(
                productId = 2,
                pigmentImageId = 3,
                pigmentImageUrl = "https://img.sample.example/reviews/5272075/5272075_0_4.png",
                goodTextReview = "광택 자체가 너무 예뻐서 살 수 밖..."
            )
        }

        /**
         * Returns six items built by separate createSample calls, so all six hold the same fixed
         * values and compare equal.
         */
        fun createSampleList(): List<PopularPigmentEntity> {
            return listOf(
                createSample(),
                createSample(),
                createSample(),
                createSample(),
                createSample(),
                createSample()
            )
        }
    }
}
