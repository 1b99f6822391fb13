/*
 * Carries the offset, keyword and page size for one brand list request.
 */
package ranking.dto

data class RankingBrandsRequest(
    val startOffset: Int,
    val keyword: String,
    val pagingSize: Int
)
