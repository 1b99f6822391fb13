package nu

import app.community.ApiOutcome
import app.community.ApiResult
import app.community.CommunityBoardEntity
import app.community.CommunityCategoryEntity
import app.community.CommunityCommentWriteRequest
import app.community.CommunityResult
import app.community.CommunityWriteEntity
import app.poll.CommunityCommentListEntity
import app.community.CommunityWriteRequest

/**
 * The community board API as the use cases of community2 see it; CommunityRepositoryImpl holds it.
 */
interface CommunityRepository {
    suspend fun getCommunityBoard(boardId: Int): CommunityBoardEntity

    suspend fun deleteCommunityBoard(boardId: Int): ApiResult

    suspend fun postCommunityWrite(body: CommunityWriteRequest): CommunityWriteEntity

    suspend fun postCommunityComment(boardId: Int, body: CommunityCommentWriteRequest): CommunityResult

    suspend fun reportCommunityBoard(boardId: Int): ApiOutcome

    suspend fun reportCommunityComment(boardId: Int, commentId: Int): ApiOutcome

    suspend fun getCommunityComments(boardId: Int, limit: Int, offset: Int): CommunityCommentListEntity

    suspend fun getCommunityCategories(): List<CommunityCategoryEntity>

    suspend fun deleteCommunityComment(boardId: Int, commentId: Int): ApiResult
}
