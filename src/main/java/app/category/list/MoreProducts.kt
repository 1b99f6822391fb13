/*
 * Pairs an optional thumbnail image URL, which may be null, with a count.
 */
package app.category.list

data class MoreProducts(
    val thumbnailImageUrl: String?,
    val count: Int,
)
