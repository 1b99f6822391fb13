/*
 * Turns each ApiService2 call into a value the community screens use. Every method except the two
 * pagers switches to the injected IO dispatcher with withContext, so callers may invoke them from
 * the main thread. The class keeps no state besides the service and dispatcher, and as a singleton
 * one instance serves all callers. Voting, commenting, creating, deleting, reporting and the
 * detail fetch catch their exceptions and return result types. The list, notice, summary and point
 * calls let HTTP and parsing failures reach the caller. Paged lists come either as a Pager flow
 * plus a StateFlow, or as one page wrapped with its next cursor.
 */
package kr.co.dralero.valrazo.data.votes

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ApiService2
import app.api.response.parseErrorResponse
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.community.api.CommunityApi
import app.community.api.UserFreeWriteListResultEntity
import app.community.api.UserVoteListResultEntity
import app.poll.ApiOutcome
import app.poll.ApiResult
import app.poll.VoteStatsResult
import app.poll.CommentResult
import app.poll.CommunityActionResult
import app.poll.CommunityCommentListEntity
import app.poll.CommunityLoadResult
import app.poll.PagingResultEntity
import app.poll.Poll
import app.poll.UserVoteEntity
import app.poll.UserVoteMetaEntity
import app.poll.VoteCreateResult
import app.poll.VoteNoticeEntity
import app.poll.VoteResult
import app.votes.RequestCreateVoteDto
import app.votes.RequestVoteOptionId
import app.votes.VoteCommentCreateDto
import app.votes.VoteCreateValidationError
import com.google.gson.Gson
import com.google.gson.JsonParser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.votes.datasource.UserVoteListPagingSource
import kr.co.dralero.valrazo.data.votes.datasource.VoteMyQuestionListPagingSource
import retrofit2.HttpException

/**
 * The community's votes (user polls): lists, detail, voting, comments, reports and vote points, over
 * [ApiService2]. The interface's method names are its use cases'; what each does is told by the
 * view models that call them (see each method). HTTP 404 maps to NotFoundError, 409 to
 * ConflictError, any other failure to ServerError; a new vote refused with 400 is a ValidationError
 * (the error body's fields), with 429 a CooldownError.
 */
@Singleton
class UserVotesRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : CommunityApi {

    /** The community vote feed, paged by cursor from [cursor]. */
    override suspend fun observeKeywordResults(
        cursor: String?,
        pageSize: Int
    ): Pair<Flow<PagingData<UserVoteEntity>>, StateFlow<PagingResultEntity>> {
        // The first source is built eagerly so its stateFlow can be returned beside the flow. The
        // factory hands that same instance to the first generation.
        val source = UserVoteListPagingSource(webservice, cursor)
        var current = source
        // initialLoadSize is set to pageSize so the first load asks for one page, not Paging's
        // default of three.
        return Pair(Pager(PagingConfig(pageSize, initialLoadSize = pageSize)) {
            // Paging calls this factory again after each invalidation, such as a refresh. An
            // invalidated source can't load again, so a new one starting from the same cursor
            // replaces it. The StateFlow returned above stays the first source's.
            current.takeUnless { it.invalid } ?: UserVoteListPagingSource(webservice, cursor).also { current = it }
        }.flow, source.stateFlow)
    }

    /** The user's own votes, paged by cursor from [cursor]. */
    override suspend fun observeSearchResults(
        cursor: String?,
        pageSize: Int
    ): Pair<Flow<PagingData<UserVoteEntity>>, StateFlow<PagingResultEntity>> {
        // Same construction as the feed above, over the user's own votes: an eager first source,
        // reused until it is invalid, then replaced.
        val source = VoteMyQuestionListPagingSource(webservice, cursor)
        var current = source
        return Pair(Pager(PagingConfig(pageSize, initialLoadSize = pageSize)) {
            current.takeUnless { it.invalid } ?: VoteMyQuestionListPagingSource(webservice, cursor).also { current = it }
        }.flow, source.stateFlow)
    }

    /** Pays the points a vote post costs. */
    override suspend fun refreshVotes() {
        // There is no catch, so an HTTP or network failure from payVotePoint reaches the caller.
        withContext(ioDispatcher) { webservice.payVotePoint() }
    }

    /** Whether the user has points enough to post a vote. */
    override suspend fun hasUnreadVotes(): Boolean = withContext(ioDispatcher) {
        // A null data field counts as not enough points (false).
        webservice.getVotePointAvailable().data ?: false
    }

    /**
     * Creates a vote from [poll]. Unlike the other methods it reads the error body itself, since
     * 400 and 429 answers carry a message and a field list.
     */
    override suspend fun createVote(poll: Poll): VoteCreateResult = withContext(ioDispatcher) {
        try {
            webservice.createVote(RequestCreateVoteDto.fromEntity(poll))
            VoteCreateResult.Success
        } catch (e: Exception) {
            // Only an HttpException has a status and body. Any other exception, such as a network
            // or serialization failure, ends as ServerError right here.
            val http = e as? HttpException ?: return@withContext VoteCreateResult.ServerError
            // Any failure leaves body null rather than throwing: no response, no error body, or
            // text that isn't JSON or isn't an object. The error body can be read only once, so it
            // is parsed here a single time.
            val body = runCatching { JsonParser.parseString(http.response()?.errorBody()?.string()).asJsonObject }.getOrNull()
            // Takes meta.message, or empty when the body, meta or message is missing or not a
            // string.
            val message = runCatching { body?.getAsJsonObject("meta")?.get("message")?.asString }.getOrNull().orEmpty()
            // Only 400 and 429 get their own results; every other status, 404 and 409 included, is
            // ServerError.
            when (http.code()) {
                // The errors object is read with Gson into VoteCreateValidationError, and each of
                // its fields becomes a FieldError(field, index). A 400 with no errors key gives
                // ValidationError(message, empty list).
                400 -> VoteCreateResult.ValidationError(
                    message,
                    body?.get("errors")?.let { Gson().fromJson(it, VoteCreateValidationError::class.java) }?.fields.orEmpty()
                        .map { VoteCreateResult.ValidationError.FieldError(it.field, it.index) }
                )
                429 -> VoteCreateResult.CooldownError(message)
                else -> VoteCreateResult.ServerError
            }
        }
    }

    /** Deletes comment [commentId] of vote [voteId]. */
    override suspend fun getCommunityBoard(voteId: Int, commentId: Int): CommunityActionResult = withContext(ioDispatcher) {
        try {
            webservice.deleteVoteComment(voteId, commentId)
            CommunityActionResult.Success
        } catch (e: Exception) {
            // httpCode() is null for non-HTTP exceptions, which fall to ServerError carrying the
            // exception itself.
            when (e.httpCode()) {
                404 -> CommunityActionResult.NotFoundError
                409 -> CommunityActionResult.ConflictError
                else -> CommunityActionResult.ServerError(e)
            }
        }
    }

    /** Free-write posts of [userId] (or everyone's) in [categoryId], by cursor. */
    override suspend fun getFreeWriteList(
        userId: Int?,
        categoryId: Int?,
        cursor: String?,
        pageSize: Int
    ): UserFreeWriteListResultEntity = withContext(ioDispatcher) {
        val response = webservice.getCommunityPosts(userId, categoryId, cursor, pageSize)
        // A null data list becomes an empty page, whose PagingResultEntity then reports 0 items.
        val posts = response.data.orEmpty()
        // The count is the size of this page. The next cursor comes from meta.pagination and is
        // null when the server sends no pagination.
        UserFreeWriteListResultEntity(
            posts.map { it.toCommunityPost() },
            PagingResultEntity(posts.size, response.meta.pagination?.pageCursor, null)
        )
    }

    /**
     * The vote summary has no fallback. Null data throws IllegalStateException from checkNotNull,
     * and that or any HTTP failure reaches the caller.
     */
    override suspend fun getVoteSummary(): UserVoteMetaEntity = withContext(ioDispatcher) {
        checkNotNull(webservice.getVoteMeta().data).toModel()
    }

    /**
     * Fetches one vote's detail. Null data also throws inside the try, so it ends as ServerError
     * rather than escaping.
     */
    override suspend fun getVoteDetail(id: Int): ApiResult = withContext(ioDispatcher) {
        try {
            ApiResult.Success(checkNotNull(webservice.getVote(id).data).toModel())
        } catch (e: Exception) {
            if (e.httpCode() == 404) ApiResult.NotFoundError else ApiResult.ServerError(e)
        }
    }

    /** The notices shown above the vote board. */
    override suspend fun getVoteCategories(): List<VoteNoticeEntity> = withContext(ioDispatcher) {
        // Missing notices give an empty list.
        webservice.getVoteNotices().data.orEmpty().map { it.toVoteNotice() }
    }

    /** Comments of vote [voteId]. */
    override suspend fun getVoteList(voteId: Int, limit: Int, offset: Int): CommunityCommentListEntity =
        withContext(ioDispatcher) {
            val response = webservice.getVoteComments(voteId, limit, offset)
            val comments = response.data.orEmpty().map { it.toDomainComment() }
            // The total comes from meta.pagination.totalCount. Without pagination it falls back to
            // this page's size, so 3 comments and no pagination report a total of 3.
            CommunityCommentListEntity(response.meta.pagination?.totalCount ?: comments.size, comments)
        }

    /** Casts the user's vote for [optionId] in vote [voteId]. */
    override suspend fun getVotePage(voteId: Int, optionId: Int): VoteResult = withContext(ioDispatcher) {
        try {
            // The answer's data is mapped with toModel into the VoteResult. Null data throws and
            // so ends as ServerError.
            checkNotNull(webservice.submitVote(voteId, RequestVoteOptionId(optionId)).data).toModel()
        } catch (e: Exception) {
            // Only 404 is told apart; a 409 here is a ServerError.
            if (e.httpCode() == 404) VoteResult.NotFoundError else VoteResult.ServerError(e)
        }
    }

    /** Reports vote [voteId]. */
    override suspend fun getVoteStats(voteId: Int): VoteStatsResult = withContext(ioDispatcher) {
        // Reporting succeeds whatever the response holds; only a thrown exception decides the
        // result.
        try {
            webservice.reportVote(voteId)
            VoteStatsResult.Success
        } catch (e: Exception) {
            when (e.httpCode()) {
                404 -> VoteStatsResult.NotFoundError
                409 -> VoteStatsResult.ConflictError
                else -> VoteStatsResult.ServerError(e)
            }
        }
    }

    /**
     * Returns the user's own votes as one page, without Paging. The next cursor and count are
     * taken as in getFreeWriteList.
     */
    override suspend fun getMyVoteList(cursor: String?, pageSize: Int): UserVoteListResultEntity =
        withContext(ioDispatcher) {
            val response = webservice.getMyVotes(cursor = cursor, limit = pageSize)
            val votes = response.data.orEmpty()
            UserVoteListResultEntity(
                votes.map { it.toModel() },
                PagingResultEntity(votes.size, response.meta.pagination?.pageCursor, null)
            )
        }

    /**
     * Returns one page of votes in [categoryId], with null passed through as is, built the same
     * way as getMyVoteList.
     */
    override suspend fun getCategoryVoteList(categoryId: Int?, cursor: String?, pageSize: Int): UserVoteListResultEntity =
        withContext(ioDispatcher) {
            val response = webservice.getUserVotesCommunity(categoryId, cursor, pageSize)
            val votes = response.data.orEmpty()
            UserVoteListResultEntity(
                votes.map { it.toModel() },
                PagingResultEntity(votes.size, response.meta.pagination?.pageCursor, null)
            )
        }

    /** Posts [text] as a comment on vote [voteId], under [rootId] and mentioning [mentionUserId] when given. */
    override suspend fun searchVotes(voteId: Int, rootId: Int?, mentionUserId: Int?, text: String): CommentResult =
        withContext(ioDispatcher) {
            // Null data throws inside the try, which turns an otherwise accepted post into a
            // ServerError.
            try {
                CommentResult.Success(
                    checkNotNull(webservice.postVoteComment(voteId, VoteCommentCreateDto(rootId, mentionUserId, text)).data)
                        .toDomainComment()
                )
            } catch (e: Exception) {
                // 404 is NotFoundError, and 409 is InvalidInputError with the server's meta
                // message, or empty when the body can't be parsed. Anything else is ServerError.
                when (e.httpCode()) {
                    404 -> CommentResult.NotFoundError
                    // A rejected comment is a 409, as the server answers the posts' comments too.
                    409 -> CommentResult.InvalidInputError(e.parseErrorResponse()?.meta?.message.orEmpty())
                    else -> CommentResult.ServerError(e)
                }
            }
        }

    /** Deletes vote [voteId]. */
    override suspend fun getVoteResult(voteId: Int): CommunityLoadResult = withContext(ioDispatcher) {
        // The delete response is ignored. Only 404 gets its own result, and a 409 falls into
        // ServerError.
        try {
            webservice.deleteVote(voteId)
            CommunityLoadResult.Success
        } catch (e: Exception) {
            if (e.httpCode() == 404) CommunityLoadResult.NotFoundError else CommunityLoadResult.ServerError(e)
        }
    }

    /** Reports comment [commentId] of vote [voteId]. */
    override suspend fun getFreeWritePage(voteId: Int, commentId: Int): ApiOutcome = withContext(ioDispatcher) {
        // Uses the same mapping as the comment delete and the vote report: 404 is NotFoundError,
        // 409 is ConflictError, and anything else is ServerError with the exception.
        try {
            webservice.reportVoteComment(voteId, commentId)
            ApiOutcome.Success
        } catch (e: Exception) {
            when (e.httpCode()) {
                404 -> ApiOutcome.NotFoundError
                409 -> ApiOutcome.ConflictError
                else -> ApiOutcome.ServerError(e)
            }
        }
    }

    /**
     * Returns the status of an HttpException, or null for any other throwable, so the when blocks
     * send those to their else branch.
     */
    private fun Throwable.httpCode(): Int? = (this as? HttpException)?.code()
}
