package app.account

/**
 * clearText keeps myProfile and drops the reply target, the mention and the text.
 */
data class CommunityCommentInput(
    val myProfile: CommunityCommentContents.UserProfile = CommunityCommentContents.UserProfile.DEFAULT_PROFILE,
    val rootId: Int? = null, // 해당 댓글의 UID (최상위LV1)
    val mentionUserId: Int? = null, // 대댓글에서 멘션할 유저 ID
    val taggedNickname: String? = null,
    val text: String = "",
    val isLoading: Boolean = false,
) {
    // 프로필만 유지하고 나머지 입력 상태를 초기화
    val clearText get() = copy(rootId = null, mentionUserId = null, taggedNickname = null, text = "", isLoading = false)
}
