/*
 * Paging summary: a total count, an optional cursor and an optional exception.
 */
package app.poll

data class PagingResultEntity(
    val totalCount: Int,
    val pagingCursor: String?,
    val exception: Exception?
) {
    companion object PagingResultFactory {
        /**
         * Builds a new instance each call: zero total, no cursor, no exception.
         */
        fun empty(): PagingResultEntity = PagingResultEntity(
            totalCount = 0,
            pagingCursor = null,
            exception = null
        )
    }
}
