/*
 * Immutable community post data with author, optional images and category, string timestamps, and
 * view and comment counts.
 */
package app.community

data class CommunityBoardEntity(
    val id: Int,
    val title: String,
    val content: String,
    val user: User,
    val images: List<PostImage>?,
    val createdAt: String,
    val modifiedAt: String,
    val viewCount: Int,
    val commentCount: Int,
    val category: CommunityCategoryEntity?
){
    /**
     * Every author field is nullable, so callers must handle missing values.
     */
    data class User(
        val id: Int?,
        val nickname: String?,
        val gender: String?,
        val imageUrl: String?
    )
    data class PostImage(
        val id: Int,
        val imageUrl: String
    )
}
