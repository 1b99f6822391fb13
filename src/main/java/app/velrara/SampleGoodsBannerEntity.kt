/*
 * Immutable value holding one banner's numeric id, image URL and link.
 */
package app.velrara

data class SampleGoodsBannerEntity(
    val id: Int,
    val imageUrl: String,
    val link: String
)
