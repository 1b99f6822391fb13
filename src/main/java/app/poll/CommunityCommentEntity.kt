/*
 * Holds one community comment, its author, and an optional mentioned user.
 */
package app.poll

data class CommunityCommentEntity(
    val id: Int,
    val rootId: Int?,
    val comment: String,
    val createdAt: String,
    val isDeleted: Boolean,
    val user: User,
    val mentionUser: User?,
) {
    /**
     * Describes either the author or the mentioned user; nickname and imageUrl may be null.
     */
    data class User(
        val id: Int,
        val nickname: String?,
        val gender: String,
        val imageUrl: String?,
        val isWriter: Boolean,
        val isAnonymous: Boolean,
    )
}
