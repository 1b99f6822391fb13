/*
 * Holds an Int count and a nullable thumbnail image string.
 */
package app.entity

data class OrderableGoodsStatEntity(
    val thumbnailImage: String?,
    val count: Int
)
