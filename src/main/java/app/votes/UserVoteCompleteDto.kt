/*
 * Gson-mapped result of a completed vote, turned into VoteResult.Success by toModel. The outer
 * toModel converts each nested Option through its own toModel and keeps the list order.
 */
package app.votes

import app.poll.VoteResult
import com.google.gson.annotations.SerializedName

data class UserVoteCompleteDto(
    @SerializedName("id")
    val id:Int,
    @SerializedName("options")
    val options:List<Option>,
    @SerializedName("user_vote_option_id")
    val selectedOptionId: Int,
    @SerializedName("total_vote_count")
    val totalVoteCount: Int
){
    data class Option(
        @SerializedName("id")
        val id:Int,
        @SerializedName("text")
        val text: String,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("vote_count")
        val voteCount:Int
    ){
        /**
         * Wire names are kept for the model.
         */
        fun toModel()= VoteResult.Success.Option(
            id = id, text = text, imageUrl = imageUrl, voteCount = voteCount
        )
    }
    /**
     * Here selectedOptionId is a non-null Int, unlike the nullable one in UserVoteDto. It is
     * passed through unchanged, along with id and totalVoteCount.
     */
    fun toModel()= VoteResult.Success(id =id, options= options.map { it.toModel() }, selectedOptionId = selectedOptionId, totalVoteCount = totalVoteCount)
}
