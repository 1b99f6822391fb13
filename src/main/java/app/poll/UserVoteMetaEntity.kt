/*
 * Pairs the number of votes remaining with the nicknames of recent voters.
 */
package app.poll

data class UserVoteMetaEntity(
    val remainingVoteCount: Int,
    val recentVoterNicknames: List<String>
)
