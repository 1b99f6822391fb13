/*
 * Pairs a thumbnail image string with a count of orderable goods.
 */
package shopping.model

data class OrderableGoodsStat(
    val thumbnailImage: String,
    val count: Int,
)
