/*
 * Pairs comments with a separate totalCount that nothing here ties to the list's size.
 */
package app.poll

data class CommunityCommentListEntity(
    val totalCount: Int,
    val comments: List<CommunityCommentEntity>,
)
