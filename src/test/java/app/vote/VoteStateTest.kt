/*
 * Checks VoteState.fromEntity and VoteState.formatTimeAgo. A UserVoteEntity with no selected
 * option maps to the ready state, which carries its options, reward points, creator nickname and
 * user flag. One with a selection maps to the ended state, and only the user kind can be reported.
 * A missing, unparsable or future start time all give the same fixed text.
 */
package app.vote

import app.poll.UserVoteEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VoteStateTest {
    /**
     * Builds the same two-option vote each time, with 3 and 5 votes totalling 8 and 10 reward
     * points; only the selected option and the kind string vary.
     */
    private fun entity(selected: Int?, kind: String) = UserVoteEntity(
        id = 7, question = "q", startDateTime = "2024-03-15T10:00:00Z", user = UserVoteEntity.User("nick"),
        options = listOf(UserVoteEntity.Option(1, "a", null, 3), UserVoteEntity.Option(2, "b", "u", 5)),
        selectedOptionId = selected, totalVoteCount = 8, commentCount = 2, votePoint = 10,
        kind = kind, isMyVote = false, category = null,
    )

    @Test
    fun unvotedEntityBecomesReadyStateWithItsOptionsAndReward() {
        // A null selectedOptionId is what leads to the ready state, and votePoint 10 comes out as
        // rewardPoint.
        val state = VoteState.fromEntity(entity(selected = null, kind = "user")) as VoteState.DetailVoteReadyUiState
        assertEquals(listOf(1, 2), state.options.map { it.id })
        assertEquals(10, state.rewardPoint)
        assertEquals("nick", state.createdUserNickName)
        assertTrue(state.isUser)
    }

    @Test
    fun votedEntityBecomesEndedStateReportableOnlyForUserVotes() {
        val ended = VoteState.fromEntity(entity(selected = 2, kind = "user")) as VoteState.DetailVoteEndedUiState
        assertEquals(2, ended.selectedOptionId)
        assertEquals(8, ended.totalVoteCount)
        // With kind "user" the ended vote can be reported; below, "admin" turns reporting off and
        // sets isAdmin instead.
        assertTrue(ended.enableVoteReport)
        val admin = VoteState.fromEntity(entity(selected = 2, kind = "admin")) as VoteState.DetailVoteEndedUiState
        assertFalse(admin.enableVoteReport)
        assertTrue(admin.isAdmin)
    }

    @Test
    fun missingOrFutureStartTimeReadsAsJustNow() {
        assertEquals("방금 전", VoteState.formatTimeAgo(null))
        // A start time in the future gives the same text as a missing one, rather than a negative
        // interval.
        assertEquals("방금 전", VoteState.formatTimeAgo("2999-01-01T00:00:00Z"))
        assertEquals("방금 전", VoteState.formatTimeAgo("not a date"))
    }
}
