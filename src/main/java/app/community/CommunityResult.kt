package app.community

/**
 * 커뮤니티 결과 Result 클래스
 *
 * @property Success 성공
 * @property NotFoundError 찾을 수 없음 오류
 * @property InvalidComment 유효하지 않은 댓글
 * @property ServerError 서버 오류
 */
sealed class CommunityResult {
    data class Success(val isRoot: Boolean) : CommunityResult()
    data object NotFoundError : CommunityResult()
    data class InvalidComment(val message: String) : CommunityResult()
    /**
     * Keeps the original throwable so callers can log or inspect the cause.
     */
    data class ServerError(val throwable: Throwable) : CommunityResult()
}
