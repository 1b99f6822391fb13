/*
 * Sealed, so a when over VoteResult must cover Success, NotFoundError and ServerError.
 */
package app.poll

sealed class VoteResult {
    /**
     * Unlike UserVoteEntity, selectedOptionId here is non-null, so a success always names one
     * option.
     */
    data class Success(
        val id: Int,
        val options: List<Option>,
        val selectedOptionId: Int,
        val totalVoteCount: Int
    ) : VoteResult() {
        data class Option(
            val id: Int,
            val text: String,
            val imageUrl: String?,
            val voteCount: Int
        )
    }

    data object NotFoundError : VoteResult()

    data class ServerError(val throwable: Throwable) : VoteResult()
}
