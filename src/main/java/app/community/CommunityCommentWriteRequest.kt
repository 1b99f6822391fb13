package app.community

/**
 * A comment as the board detail screen builds it; community.dto.CommunityCommentRequest sends
 * content under "comment".
 */
data class CommunityCommentWriteRequest(
    val rootId: Int?,
    val mentionUserId: Int?,
    val content: String
)
