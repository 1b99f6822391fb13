/*
 * Loads one page each of the current user's votes and free-write posts. It returns them as two
 * separate lists, each with its own next cursor and has-more flag, and does not merge or sort
 * them. The caller keeps the paging state and passes the flags and cursors back on each call. A
 * list whose flag is false is not requested, and its fields come from an empty result instead.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.community.api.UserFreeWriteListResultEntity
import app.community.api.UserVoteListResultEntity
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase

class GetCommunityMyListUseCase @Inject constructor(
    private val repository: CommunityApi,
    private val getUserIdUseCase: GetUserNameUseCase,
) {
    suspend operator fun invoke(
        hasMoreVotePages: Boolean,
        hasMoreFreePages: Boolean,
        voteCursor: String?,
        freeCursor: String?,
        pageSize: Int,
    ): CommunityFeedResult {
        return try {
            // 각각 다른 커서 사용
            val voteDeferred = if (hasMoreVotePages) {
                 repository.getMyVoteList(
                    voteCursor,
                    pageSize,
                )
            } else null

            val freeDeferred = if (hasMoreFreePages) {
                // getUserIdUseCase returns a string; if it is not a valid Int, null is passed as
                // the first argument.
                val userIdInt = getUserIdUseCase().toIntOrNull()
                repository.getFreeWriteList(
                    userIdInt,
                    null,
                    freeCursor,
                    pageSize,
                )
            } else null

             // 응답 수신 (null인 곳은 빈 객체 생성)
            val voteResponse = voteDeferred ?: UserVoteListResultEntity.createEmpty()
            val freeWriteResponse = freeDeferred ?: UserFreeWriteListResultEntity.createEmpty()

            // 새로운 커서 업데이트
            val newVoteCursor = voteResponse.pagingResult.pagingCursor
            val newFreeCursor = freeWriteResponse.pagingResult.pagingCursor

            CommunityFeedResult.Success(
                votes = voteResponse.data, 
                freeWrites = freeWriteResponse.data,
                nextVoteCursor = newVoteCursor,
                nextFreeCursor = newFreeCursor,
                hasMoreVotePages = newVoteCursor.isNullOrEmpty().not(),
                hasMoreFreePages = newFreeCursor.isNullOrEmpty().not()
            )
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of being reported as
            // an Error.
            throw cancellation
        } catch (error: Exception) { // Catch generic Exception
            CommunityFeedResult.Error(error)
        }
    }
}
