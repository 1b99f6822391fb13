package app.community

/**
 * A new free-writing post as the write screen builds it; community.dto.CommunityWriteRequest sends
 * imageKeys under "images".
 */
data class CommunityWriteRequest(
    val categoryId: Int,
    val title: String,
    val content: String,
    val imageKeys: List<String>?
)
