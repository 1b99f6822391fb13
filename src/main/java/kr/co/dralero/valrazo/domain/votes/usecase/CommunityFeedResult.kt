/*
 * Represents a combined community feed load as either success or an error wrapping the cause;
 * success holds the vote and free-write lists, each with its own next cursor and more-pages flag.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.poll.CommunityEntityBase
import app.poll.FreeWriteEntity

sealed class CommunityFeedResult {
    data class Success(
        val votes: List<CommunityEntityBase>,
        val freeWrites: List<FreeWriteEntity>,
        val nextVoteCursor: String?,
        val nextFreeCursor: String?,
        val hasMoreVotePages: Boolean,
        val hasMoreFreePages: Boolean
    ) : CommunityFeedResult()

    data class Error(val throwable: Throwable) : CommunityFeedResult()
}
