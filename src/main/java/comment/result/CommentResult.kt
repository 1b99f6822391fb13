/*
 * Sealed set of outcomes: one success, five fixed error cases, and UnknownError. A `when` over it
 * can be exhaustive without an else branch.
 */
package comment.result

sealed class CommentResult {

    data object Success : CommentResult()

    data object AlreadyReportedCommentError : CommentResult()

    data object IncorrectHeaderError : CommentResult()

    data object MissingRequiredArgumentError : CommentResult()

    data object NotFoundCommentIdError : CommentResult()

    data object ServerError : CommentResult()

    /**
     * Only variant that holds state; it wraps the caught throwable, and data-class equality
     * compares that throwable.
     */
    data class UnknownError(val throwable: Throwable) : CommentResult()
}
