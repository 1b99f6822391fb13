/*
 * Defines the review data contract in mixed call styles: RxJava Single and Completable for the
 * write-info, comment and stats-reload calls, suspend for writable products, and Flow for
 * everything else. It covers writing and updating reviews, reading review lists and images,
 * scraps, and locally kept drafts. GetReviewUseCase, GetScrapReviewsUseCase and the GetCombine use
 * cases build on these flows, so a caller must use each method in its own style.
 */
package kr.co.dralero.valrazo.domain.review.repository

import io.reactivex.Completable
import io.reactivex.Single
import app.model4.CommentEntity
import kotlinx.coroutines.flow.Flow
import app.product2.ProductEntity
import app.product3.ProductVersion1Entity
import app.review2.RequestResult
import app.review2.RequestReviewWriteBodyEntity
import app.review2.Result
import app.review2.ReviewForm
import app.review2.ReviewGuide
import app.review2.ReviewImagesResult
import app.review2.ReviewListResult
import app.review2.ReviewRequest
import app.review2.ReviewResult
import app.review2.ReviewSource
import app.review2.ReviewStatsResult
import app.review2.ReviewStatusResult
import app.review2.ReviewScrapResult
import app.review2.ReviewSubmitState
import app.review2.WritableProductEntity

interface ReviewRepository {
    fun getReviewWriteInfo(): Single<ReviewRequest>

    suspend fun getWritableProducts(userId: Int?, source: ReviewSource, isFirstReview: Boolean): List<WritableProductEntity>

    fun getReviewGuide(encryptedProductId: String?): Flow<ReviewGuide>

    fun getReviewProducts(ids: List<Int>): Flow<List<ProductEntity>>

    fun getReviewProduct(encryptedProductId: String): Flow<ProductVersion1Entity>

    fun getUserReviewStatus(): Flow<ReviewStatusResult>

    /**
     * Like getProductReviews, getProductReviewsByProductTopic and getScrapReviews, this pages with
     * a nullable offset and limit.
     */
    fun getUserReviews(userId: Int, offset: Int?, limit: Int?): Flow<ReviewListResult>

    fun checkReviewDuplication(encryptedProductId: String): Flow<RequestResult>

    fun getReviewToModify(reviewId: Int): Flow<ReviewForm>

    /**
     * Only the encrypted product id is required; every filter and the paging and order arguments
     * are nullable.
     */
    fun getProductReviews(encryptedProductId: String, offset: Int?, limit: Int?, order: String?, skinType: String?, skinTrouble: Int?, ageGroup: String?, gender: String?, rating: Int?, isValidReview: Boolean?): Flow<ReviewListResult>

    fun getProductReviewImages(encryptedProductId: String, order: String, type: String?, limit: Int?, disableReviewLock: Boolean?): Flow<ReviewImagesResult>

    fun getProductReviewsByProductTopic(productTopicUuid: String, offset: Int?, limit: Int?, order: String?): Flow<ReviewListResult>

    /**
     * postReviewWrite and putReviewUpdate take the same body entity and both return ReviewResult;
     * the update also names the review by id.
     */
    fun postReviewWrite(body: RequestReviewWriteBodyEntity): Flow<ReviewResult>

    fun putReviewUpdate(body: RequestReviewWriteBodyEntity, reviewId: Int): Flow<ReviewResult>

    /**
     * Returns a single Result for one review id. GetReviewUseCase combines it with
     * getUserReviewStatus through MergeReviewWithStatus, which throws unless both results are
     * Success.
     */
    fun getReviews(reviewId: Int): Flow<Result>

    fun getReviewStats(encryptedProductId: String, skinType: String?, skinTrouble: Int?, ageGroup: String?, gender: String?): Flow<ReviewStatsResult>

    fun deleteReview(reviewId: Int): Flow<Boolean>

    fun postComment(reviewId: Int, parentCommentId: Int?, comment: String): Single<CommentEntity>

    /**
     * Takes both a review id and a comment id, and signals only completion or error.
     */
    fun reloadReviewStats(reviewId: Int, commentId: Int): Completable

    /**
     * Adding and removing a scrap both report through ReviewScrapResult.
     */
    fun updateReviewScrap(reviewId: Int): Flow<ReviewScrapResult>

    fun deleteReviewScrap(reviewId: Int): Flow<ReviewScrapResult>

    fun getScrapReviews(offset: Int?, limit: Int?): Flow<ReviewListResult>

    /**
     * Emits only Submitted drafts, while getDraftReview can emit any ReviewSubmitState for one
     * product.
     */
    fun getAllDraftReview(): Flow<List<ReviewSubmitState.Submitted>>

    fun getDraftReview(encryptedProductId: String): Flow<ReviewSubmitState>

    /**
     * This overload and the next are chosen by argument type: an Int deletes by draft id, and a
     * String deletes by encrypted product id.
     */
    fun deleteDraftReview(draftId: Int): Flow<Boolean>

    fun deleteDraftReview(encryptedProductId: String): Flow<Boolean>

    /**
     * Takes no age argument, so any cutoff is applied by the implementation.
     */
    fun deleteAllDraftReviewOver14Days(): Flow<Boolean>

    fun saveDraftReview(entity: ReviewSubmitState.Submitted): Flow<Boolean>

}
