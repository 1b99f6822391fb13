/*
 * Holds one product's name, id, product image URL and pigment image URL in private fields that are
 * read through getters, and builds sample instances.
 */
package app.pigment

import kotlin.random.Random

/**
 * As a data class, equality and hashCode compare all four fields, productId included.
 */
data class OtherColorEntity(
    private val productName: String,
    private val productId: Int,
    private val productImageUrl: String,
    private val pigmentImageUrl: String
) {

    fun getProductNameValue(): String {
        return productName
    }

    fun getProductIdValue(): Int {
        return productId
    }

    fun getProductImage(): String {
        return productImageUrl
    }

    fun getPigmentImage(): String {
        return pigmentImageUrl
    }

    // Sample entities with a generated product id
    companion object {

        /**
         * Each call draws a fresh Random.nextInt() id, which can be negative or repeat; the name
         * and both URLs never change.
         */
        fun createSampleColor(): OtherColorEntity {
            return OtherColorEntity(
                "릴렌트리슬리레드",
                Random.nextInt(),
                "https://img.beautyapp.example/products/1751786/1751786_20220801000000.jpg",
                "https://img.beautyapp.example/products/1751786/pigment-images/33541/33541_20221031230152.jpg"
            )
        }

        /**
         * Four separate calls, so the entries share text and images but usually differ only in
         * productId.
         */
        fun createSampleList(): List<OtherColorEntity> = listOf(
            createSampleColor(),
            createSampleColor(),
            createSampleColor(),
            createSampleColor()
        )
    }
}
