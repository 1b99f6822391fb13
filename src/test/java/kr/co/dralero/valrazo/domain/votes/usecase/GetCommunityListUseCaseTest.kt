/*
 * Tests GetCommunityListUseCase, which reads one page each of votes and free posts from
 * CommunityApi, merges them and returns the items with a CommunityPagingState. A fake api records
 * each call as a string of its arguments and throws when its list is null. A test can thus check
 * which lists were asked for, with what cursor, and how a failure surfaces. The paging state
 * passed in decides which lists are fetched. The state returned carries each list's next cursor
 * and whether more pages remain.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.community.api.UserFreeWriteListResultEntity
import app.community.api.UserVoteListResultEntity
import app.poll.FreeWriteEntity
import app.poll.PagingResultEntity
import app.poll.Poll
import app.poll.UserVoteEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GetCommunityListUseCaseTest {

    /**
     * Builds a vote that varies only by id and time; the test expects the merge to order items by
     * this time.
     */
    private fun vote(id: Int, time: String) =
        UserVoteEntity(id, "q$id", time, null, emptyList(), null, 0, 0, 0, "vote", false, null)

    /**
     * Builds a free post that varies only by id and time; id is the ninth constructor argument and
     * time the eleventh.
     */
    private fun post(id: Int, time: String) =
        FreeWriteEntity(1, "nick", "F", "t$id", "c$id", 0, 0, null, id, null, time, null)

    /** Answers the two list calls the use case makes; every other call is out of this job. */
    private class FakeApi(
        val votes: UserVoteListResultEntity?,
        val posts: UserFreeWriteListResultEntity?,
    ) : CommunityApi {
        // Each call appends a key of its arguments, so the entry order shows the order in which
        // the use case called the two lists.
        val calls = mutableListOf<String>()
        override suspend fun getCategoryVoteList(categoryId: Int?, cursor: String?, pageSize: Int): UserVoteListResultEntity {
            calls += "votes:$categoryId:$cursor:$pageSize"
            // A null list makes the call throw, which is how the second test produces a failed
            // load.
            return votes ?: throw IllegalStateException("server down")
        }
        override suspend fun getFreeWriteList(userId: Int?, categoryId: Int?, cursor: String?, pageSize: Int): UserFreeWriteListResultEntity {
            calls += "posts:$userId:$categoryId:$cursor:$pageSize"
            return posts ?: throw IllegalStateException("server down")
        }
        // Every other member throws, so any call beyond the two list calls fails the test.
        override suspend fun observeKeywordResults(feedType: String?, pageSize: Int) = throw UnsupportedOperationException()
        override suspend fun refreshVotes() = throw UnsupportedOperationException()
        override suspend fun hasUnreadVotes() = throw UnsupportedOperationException()
        override suspend fun createVote(poll: Poll) = throw UnsupportedOperationException()
        override suspend fun getCommunityBoard(boardId: Int, page: Int) = throw UnsupportedOperationException()
        override suspend fun getVoteSummary() = throw UnsupportedOperationException()
        override suspend fun getVoteDetail(id: Int) = throw UnsupportedOperationException()
        override suspend fun getVoteCategories() = throw UnsupportedOperationException()
        override suspend fun getVoteList(id: Int, limit: Int, offset: Int) = throw UnsupportedOperationException()
        override suspend fun getVotePage(page: Int, pageSize: Int) = throw UnsupportedOperationException()
        override suspend fun getVoteStats(voteId: Int) = throw UnsupportedOperationException()
        override suspend fun getMyVoteList(cursor: String?, pageSize: Int) = throw UnsupportedOperationException()
        override suspend fun observeSearchResults(feedType: String?, pageSize: Int) = throw UnsupportedOperationException()
        override suspend fun searchVotes(tagId: Int, cursor: Int?, pageSize: Int?, sort: String) = throw UnsupportedOperationException()
        override suspend fun getVoteResult(postId: Int) = throw UnsupportedOperationException()
        override suspend fun getFreeWritePage(page: Int, size: Int) = throw UnsupportedOperationException()
    }

    @Test
    fun mergesVotesAndPostsNewestFirstAndKeepsEachCursor() = runBlocking {
        val api = FakeApi(
            UserVoteListResultEntity(
                listOf(vote(1, "2024-05-01T10:00:00Z"), vote(2, "2024-05-03T10:00:00Z")),
                PagingResultEntity(2, "v-next", null),
            ),
            UserFreeWriteListResultEntity(
                listOf(post(3, "2024-05-02T10:00:00")),
                PagingResultEntity(1, null, null),
            ),
        )
        // The cast to Success means an Error result would fail the test with a ClassCastException.
        val result = GetCommunityListUseCase(api)(categoryId = 7) as VotePageResult.Success

        // Newest first gives vote 2, then post 3, then vote 1. The post's time lacks the zone
        // suffix the vote times carry, yet it is still expected between them.
        assertEquals(listOf(2, 3, 1), result.items.map { if (it is UserVoteEntity) it.id else (it as FreeWriteEntity).id })
        // Votes get the category as categoryId, and posts get it as their second argument with
        // userId null. Both lists start from a null cursor with page size 10.
        assertEquals(listOf("votes:7:null:10", "posts:null:7:null:10"), api.calls)
        // The vote paging's second value, "v-next", becomes voteCursor and marks more vote pages;
        // the posts' null in that place marks none.
        assertEquals("v-next", result.pagingState.voteCursor)
        assertTrue(result.pagingState.hasMoreVotePages)
        assertFalse(result.pagingState.hasMoreFreePages)
    }

    @Test
    fun skipsAnEndedListAndTurnsAFailureIntoError() = runBlocking {
        // The post has an empty time string, and the test still expects it to be returned.
        val posts = UserFreeWriteListResultEntity(listOf(post(3, "")), PagingResultEntity(1, null, null))
        // In this state the vote list has ended, and the post list continues from cursor f-2.
        val ended = CommunityPagingState(voteCursor = null, freeCursor = "f-2", hasMoreVotePages = false, hasMoreFreePages = true)
        val api = FakeApi(null, posts)

        // The fake's vote list is null and would throw, so a Success here shows that the ended
        // vote list is not requested.
        val result = GetCommunityListUseCase(api)(pagingState = ended) as VotePageResult.Success
        // Only the post list is asked for, continuing from the saved cursor.
        assertEquals(listOf("posts:null:null:f-2:10"), api.calls)
        assertEquals(1, result.items.size)

        // A fresh CommunityPagingState asks for votes again, which throws in the fake. The use
        // case is expected to return Error rather than let the exception escape.
        val failed = GetCommunityListUseCase(api)(pagingState = CommunityPagingState())
        assertTrue(failed is VotePageResult.Error)
    }
}
