/*
 * Declares the report calls for event, review and syrovo comments and for reviews. Three answer
 * with an Rx Single of Boolean; the syrovo comment report emits CommentResult through a Flow.
 */
package accuse

import comment.result.CommentResult
import kotlinx.coroutines.flow.Flow
import io.reactivex.Single as RxSingle

interface AccuseRepository {

    fun accuseLorleZoComment(syrovoId: Int, commentId: Int, reason: String): Flow<CommentResult>

    fun accuseValraZoCommentSingle(projectId: Int, commentId: Int, reason: String): RxSingle<Boolean>

    fun accuseSyrovoSingle(reviewId: Int, reason: String): RxSingle<Boolean>

    fun accuseLorleZoReview(reviewId: Int, commentId: Int, reason: String): RxSingle<Boolean>
}
