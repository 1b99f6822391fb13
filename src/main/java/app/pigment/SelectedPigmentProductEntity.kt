/*
 * Holds a selected product's id, brand, name and image URL in private fields that are read through
 * getters, and builds a fixed sample instance.
 */
package app.pigment

import kotlin.random.Random

data class SelectedPigmentProductEntity(
    private val productId: Int,
    private val productBrand: String,
    private val productName: String,
    private val productImageUrl: String
) {
    fun getProductIdValue(): Int {
        return productId
    }

    fun getBrandText(): String {
        return productBrand
    }

    fun getNameText(): String {
        return productName
    }

    fun getImageUrlText(): String {
        return productImageUrl
    }

    companion object {

        /**
         * The brand, name and image are fixed. Only the product id comes from Random.
         */
        fun createSample(): SelectedPigmentProductEntity {
            // Random(100) is a new generator with the same seed on every call, so nextInt() gives
            // the same id each time and any two samples compare equal.
            return SelectedPigmentProductEntity(
                Random(100).nextInt(),
                "맥",
                "루비우",
                "https://img.beautyapp.example/products/4/4_20220801000000.jpg"
            )
        }
    }
}
