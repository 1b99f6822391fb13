/*
 * Holds original and thumbnail image strings with a free-text type rather than an ImageType.
 */
package app.review2

data class ImageUrlEntity(
    val origin: String,
    val thumbnail: String,
    val type: String
)
