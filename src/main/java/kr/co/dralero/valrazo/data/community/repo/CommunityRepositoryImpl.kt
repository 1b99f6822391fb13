/*
 * Implements the community repository over ApiService2, running every call on the injected IO
 * dispatcher and turning response wrappers into domain entities. The read and create calls unwrap
 * the data field with checkNotNull or requireNotNull, so a missing payload throws to the caller.
 * The delete, report and comment-post calls catch any Throwable and pass it to one of three
 * file-level helpers that build a result type. Those helpers give a specific result only for an
 * HTTP 404 or 409 whose error body can be parsed; every other failure becomes ServerError carrying
 * the original throwable.
 */
package kr.co.dralero.valrazo.data.community.repo

import api.ApiService2
import app.api.response.BaseResponse
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.community.ApiOutcome
import app.community.ApiResult
import app.community.CommunityBoardEntity
import app.community.CommunityCategoryEntity
import app.community.CommunityCommentWriteRequest
import app.community.CommunityResult
import app.community.CommunityWriteEntity
import app.community.CommunityWriteRequest
import app.poll.CommunityCommentListEntity
import com.google.gson.Gson
import community.dto.CommunityCommentRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nu.CommunityRepository

class CommunityRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : CommunityRepository {


    companion object {
        /**
         * Meta code that toReportResult accepts as a conflict: a 409 whose body has meta.code
         * 110000 gives ConflictError, while a 409 with any other code gives ServerError.
         */
        const val ALREADY_EXISTS_CODE = 110000
    }

    override suspend fun getCommunityBoard(boardId: Int): CommunityBoardEntity =
        withContext(ioDispatcher) {
            // This method has no catch, so a null data field throws IllegalStateException straight
            // to the caller.
            checkNotNull(webservice.getPost(boardId).data).toDomain()
        }

    override suspend fun deleteCommunityBoard(boardId: Int): ApiResult =
        withContext(ioDispatcher) {
            try {
                // The payload is discarded; checkNotNull only makes a null payload count as a
                // failure, and toDeleteResult turns that into ServerError because it is not an
                // HttpException.
                checkNotNull(webservice.deletePost(boardId).data)
                ApiResult.Success
            } catch (e: Throwable) { toDeleteResult(e) }
        }

    override suspend fun postCommunityWrite(body: CommunityWriteRequest): CommunityWriteEntity =
        withContext(ioDispatcher) {
            // The fully qualified DTO name avoids a clash with the imported domain
            // CommunityWriteRequest, and run puts the fromModel extension declared in the DTO
            // companion in scope.
            checkNotNull(webservice.createPost(
                community.dto.CommunityWriteRequest.run { body.fromModel() }
            ).data).toModel()
        }

    override suspend fun postCommunityComment(
        boardId: Int,
        body: CommunityCommentWriteRequest
    ): CommunityResult = withContext(ioDispatcher) {
        try {
            val comment = checkNotNull(webservice.postPostComment(
                postId = boardId,
                comment = CommunityCommentRequest.run { body.fromModel() }
            ).data)
            // A reply with rootId 7 and id 12 gives isRoot false, while a top-level comment with
            // rootId 7 and id 7 gives true.
            CommunityResult.Success(isRoot = comment.rootId == comment.id)
        } catch (e: Throwable) {
            toPostResult(e)
        }
    }

    override suspend fun reportCommunityBoard(boardId: Int): ApiOutcome =
        withContext(ioDispatcher) {
            try {
                // As with deletes, a null payload is turned into a failure here and then mapped by
                // toReportResult.
                checkNotNull(webservice.reportPost(boardId).data)
                ApiOutcome.Success
            } catch (e: Throwable) {
                toReportResult(e)
            }
        }

    override suspend fun reportCommunityComment(boardId: Int, commentId: Int): ApiOutcome =
        withContext(ioDispatcher) {
            try {
                checkNotNull(webservice.reportCommunityComment(boardId, commentId).data)
                ApiOutcome.Success
            } catch (e: Throwable) {
                toReportResult(e)
            }
        }

    override suspend fun getCommunityComments(
        boardId: Int,
        limit: Int,
        offset: Int
    ): CommunityCommentListEntity =
        withContext(ioDispatcher) {
            val response = webservice.getPostComments(
                postId = boardId,
                limit = limit,
                offset = offset
            )
            val comments = checkNotNull(response.data)
            // A missing pagination block also throws; totalCount comes from the meta block rather
            // than from the size of this page.
            val pagination = checkNotNull(response.meta.pagination)
            CommunityCommentListEntity(
                totalCount = pagination.totalCount,
                comments = comments.map { it.toDomainComment() }
            )
        }

    override suspend fun getCommunityCategories(): List<CommunityCategoryEntity> =
        withContext(ioDispatcher) {
            // requireNotNull throws IllegalArgumentException rather than the IllegalStateException
            // thrown by the other read calls.
            requireNotNull(webservice.getCommunityCategories().data).map { it.toModel() }
        }

    override suspend fun deleteCommunityComment(boardId: Int, commentId: Int): ApiResult =
        withContext(ioDispatcher) {
            try {
                checkNotNull(webservice.deleteCommunityComment(boardId, commentId).data)
                ApiResult.Success
            } catch (e: Throwable) { toDeleteResult(e) }
        }
}

private fun toDeleteResult(e: Throwable): ApiResult =
    kotlin.runCatching {
        // Any other exception or status makes the block return null, and the elvis after getOrNull
        // then yields ServerError(e).
        val exception = (e as? retrofit2.HttpException)
            ?.takeIf { it.code() in listOf(404, 409) }
            ?: return@runCatching null

        // A specific result is only given when the error body can be parsed
        val error = exception.response()
            ?.errorBody()
            ?.string()
            ?.let { Gson().fromJson(it, BaseResponse::class.java) }
            ?: return@runCatching null

        // This mapping is reached only after the body has parsed, so a 404 with an unreadable body
        // still ends as ServerError.
        when (exception.code()) {
            404 -> ApiResult.NotFoundError
            409 -> ApiResult.ConflictError
            else -> null
        }
    }.getOrNull() ?: ApiResult.ServerError(e)

private fun toReportResult(e: Throwable): ApiOutcome =
    kotlin.runCatching {
        val exception = (e as? retrofit2.HttpException)
            ?.takeIf { it.code() in listOf(404, 409) }
            ?: return@runCatching null

        // If reading the body or parsing the JSON throws, runCatching catches it and the result
        // also falls back to ServerError(e).
        val error = exception.response()
            ?.errorBody()
            ?.string()
            ?.let { Gson().fromJson(it, BaseResponse::class.java) }
            ?: return@runCatching null

        when (exception.code()) {
            404 -> ApiOutcome.NotFoundError
            409 -> {
                // The matching set has a single entry, so this check is the same as comparing
                // meta.code with ALREADY_EXISTS_CODE.
                if (setOf(CommunityRepositoryImpl.Companion.ALREADY_EXISTS_CODE).contains(error.meta.code))
                    ApiOutcome.ConflictError else null
            }
            else -> null
        }
    }.getOrNull() ?: ApiOutcome.ServerError(e)

private fun toPostResult(e: Throwable): CommunityResult =
    kotlin.runCatching {
        val exception = (e as? retrofit2.HttpException)
            ?.takeIf { it.code() in listOf(404, 409) }
            ?: return@runCatching null

        val error = exception.response()
            ?.errorBody()
            ?.string()
            ?.let { Gson().fromJson(it, BaseResponse::class.java) }
            ?: return@runCatching null

        when (exception.code()) {
            404 -> CommunityResult.NotFoundError
            // The message from the server's error meta is passed on in InvalidComment rather than
            // being replaced with a fixed text.
            409 -> CommunityResult.InvalidComment(error.meta.message)
            else -> null
        }
    }.getOrNull() ?: CommunityResult.ServerError(e)
