/*
 * Describes one recommended product for display, including rating, review count, discount and
 * price. The factory builds placeholder samples in which every field is a fixed literal except the
 * random id.
 */
package app.makeup

import kotlin.random.Random
import kotlin.random.nextInt

data class RecommendProductEntity(
    val id: Int,
    val encryptedProductId: String,
    val name: String,
    val brandName: String,
    val imageUrl: String,
    val reviewRating: Float,
    val reviewCount: Int,
    val hasValraZoShopping: Boolean,
    val discountRate: Int,
    val capacity: String,
    val price: Int
) {
    companion object RecommendProductFactory {
        /**
         * Seeded once when the companion is first used, so all samples in a run draw from one
         * sequence.
         */
        private val idRandom = Random(System.currentTimeMillis())

        /**
         * Ids come from 0 to 1000000 inclusive and can repeat, so two samples are equal only when
         * their draws match.
         */
        fun createSample() = RecommendProductEntity(
            // id drawn from a time-seeded generator so samples differ
            id = idRandom.nextInt(IntRange(0, 1000000)),
            encryptedProductId = "1234",
            name = "이름",
            brandName = "브랜드",
            imageUrl = "imageURl",
            reviewRating = 4.5f,
            reviewCount = 100,
            hasValraZoShopping = true,
            discountRate = 20,
            capacity = "20ml",
            price = 10000
        )
    }
}
