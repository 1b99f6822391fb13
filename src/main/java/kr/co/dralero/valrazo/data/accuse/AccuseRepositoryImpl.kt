/*
 * Sends user reports for comments and reviews to ApiService2 and turns each response into a
 * success signal. The Flow-based comment report runs on the injected IO dispatcher and maps any
 * failure, including a null data field, to CommentResult.UnknownError. The three RxJava variants
 * subscribe on the io scheduler and return a Boolean, judged either by meta.isSuccess() or by
 * comparing meta.message with a fixed literal.
 */
package kr.co.dralero.valrazo.data.accuse

import accuse.AccuseRequest
import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import comment.result.CommentResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import io.reactivex.Single as RxSingle
import accuse.AccuseRepository
import io.reactivex.schedulers.Schedulers as IoSchedulers

@Singleton
class AccuseRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : AccuseRepository {

    override fun accuseLorleZoComment(
        syrovoId: Int,
        commentId: Int,
        reason: String
    ): Flow<CommentResult> = flow<CommentResult> {
        // A null data field throws IllegalStateException here, and the catch below turns it into
        // UnknownError, so Success is emitted only after a non-null body.
        checkNotNull(
            webservice.reportSyroVoComment(
                syrovoId,
                commentId,
                AccuseRequest(reason)
            ).data
        )
        emit(CommentResult.Success)
    }.catch {
        emit(CommentResult.UnknownError(it))
    }.flowOn(ioDispatcher)

    override fun accuseValraZoCommentSingle(
        projectId: Int,
        commentId: Int,
        reason: String
    ): RxSingle<Boolean> {
        // Network errors are not mapped here; they reach the subscriber as onError.
        return webservice.reportEventComment(
            projectId,
            commentId,
            AccuseRequest(reason)
        ).subscribeOn(IoSchedulers.io()).map { it.meta.isSuccess() }
    }

    override fun accuseSyrovoSingle(reviewId: Int, reason: String): RxSingle<Boolean> {
        // Success depends on the exact message text rather than on meta.isSuccess(), so any other
        // wording yields false.
        return webservice.reportReview(
            reviewId,
            AccuseRequest(reason)
        ).subscribeOn(IoSchedulers.io()).map { it.meta.message == "성공" }
    }

    override fun accuseLorleZoReview(
        reviewId: Int,
        commentId: Int,
        reason: String
    ): RxSingle<Boolean> {
        return webservice.reportReviewComment(
            reviewId,
            commentId,
            AccuseRequest(reason)
        ).subscribeOn(IoSchedulers.io()).map { it.meta.message == "성공" }
    }
}
