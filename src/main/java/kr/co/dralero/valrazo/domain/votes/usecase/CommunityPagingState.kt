/*
 * Holds separate cursors and more-pages flags for the vote and free-write feeds.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

data class CommunityPagingState(
    val voteCursor: String? = null,
    val freeCursor: String? = null,
    val hasMoreVotePages: Boolean = true,
    val hasMoreFreePages: Boolean = true
) {
    /**
     * Stays true until both feeds are exhausted, so a default-constructed state reports true.
     */
    val hasMorePages: Boolean
        get() = hasMoreVotePages || hasMoreFreePages
}
