/*
 * Holds the display fields of one similar pigment product and can build sample instances, where
 * every field is fixed except a random id.
 */
package app.pigment

import kotlin.random.Random

data class SimilarPigmentProductEntity(
    private val productId: Int,
    private val productImageUrl: String,
    private val productBrand: String,
    private val productName: String,
    private val pigmentImageUrl: String,
    private val categoryIsVisible: Boolean,
    private val categoryName: String,
    private val categoryBackgroundColor: String
) {
    /**
     * Each getter returns its private constructor field as is, with no formatting or default
     * values.
     */
    val productNumber: Int get() = productId
    val productImage: String get() = productImageUrl
    val brand: String get() = productBrand
    val name: String get() = productName
    val pigmentImage: String get() = pigmentImageUrl
    val isCategoryVisible: Boolean get() = categoryIsVisible
    val categoryLabel: String get() = categoryName
    /**
     * The background color stays a hex string such as #8489BB; this class never parses it.
     */
    val backgroundColor: String get() = categoryBackgroundColor

    companion object {
        /**
         * Returns four samples, and each one gets its own Random.nextInt id, so under data-class
         * equality the entries usually differ even though their other fields match.
         */
        fun getSampleList(): List<SimilarPigmentProductEntity> {
            return listOf(createSample(), createSample(), createSample(), createSample())
        }

        /**
         * productId comes from Random.nextInt(), so it can be any Int, including a negative one.
         */
        fun createSample(): SimilarPigmentProductEntity {
            return SimilarPigmentProductEntity(
                productId = Random.nextInt(),
                productImageUrl = "https://images.example/products/1751786/1751786_20220801000000.jpg",
                productBrand = "맥",
                productName = "칠리",
                pigmentImageUrl = "https://images.example/products/1751786/pigment-images/33541/33541_20221031230152.jpg",
                categoryIsVisible = true,
                categoryName = "립스틱",
                categoryBackgroundColor = "#8489BB"
            )
        }
    }
}
