/*
 * Pairs a paging offset with a nullable exception recording any failure.
 */
package app.product2

data class PagingResultEntity(
    val offset: Int,
    val exception: Exception?
)
