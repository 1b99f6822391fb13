/*
 * Closed result set for a comment call: the comment, an input-error message, a throwable, or not
 * found.
 */
package app.poll

sealed interface CommentResult {

    data class Success(
        val comment: CommunityCommentEntity
    ) : CommentResult

    data class InvalidInputError(
        val message: String
    ) : CommentResult

    data class ServerError(
        val throwable: Throwable
    ) : CommentResult

    data object NotFoundError : CommentResult
}
