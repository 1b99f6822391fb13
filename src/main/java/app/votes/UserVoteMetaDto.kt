/*
 * Gson-mapped vote metadata holding the remaining vote count and recent voter nicknames, which
 * toModel copies field for field into UserVoteMetaEntity.
 */
package app.votes

import app.poll.UserVoteMetaEntity
import com.google.gson.annotations.SerializedName

data class UserVoteMetaDto(
    @SerializedName("remaining_vote_count")
    val remainingVoteCount:Int,
    @SerializedName("recent_voter_nicknames")
    val recentVoterNicknames:List<String>
){
    /**
     * remaining_vote_count is exposed to the model as remainingVoteCount.
     */
    fun toModel()=UserVoteMetaEntity(
        remainingVoteCount = remainingVoteCount, recentVoterNicknames = this.recentVoterNicknames
    )
}
