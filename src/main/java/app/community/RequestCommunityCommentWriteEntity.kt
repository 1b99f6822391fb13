package app.community

/**
 * @property rootId 루트 댓글 ID
 * @property mentionUserId 멘션한 사용자 아이디
 * @property comment 댓글 내용
 */
internal data class RequestCommunityCommentWriteEntity(
    val rootId: Int? = null,
    val mentionUserId: Int? = null,
    val comment: String = "",
)
