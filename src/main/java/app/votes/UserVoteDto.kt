/*
 * Gson-mapped vote listing item that toModel turns into UserVoteEntity. The nested User and Option
 * classes each supply their own toModel, which the outer toModel calls. The top-level fields are
 * copied by name, except user and category, which are converted.
 */
package app.votes

import app.poll.UserVoteEntity
import com.google.gson.annotations.SerializedName
import community.dto.CommunityCategoryDto

/**
 * startDateTime keeps the raw start_datetime string, and nothing here parses it.
 */
data class UserVoteDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("question")
    val question: String,
    @SerializedName("start_datetime")
    val startDateTime: String,
    @SerializedName("user")
    val user: User?,
    @SerializedName("options")
    val options: List<Option>,
    @SerializedName("user_vote_option_id")
    val selectedOptionId: Int?,
    @SerializedName("total_vote_count")
    val totalVoteCount: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("vote_point")
    val votePoint: Int,
    @SerializedName("kind")
    val kind: String,
    @SerializedName("is_my_vote")
    val isMyVote: Boolean,
    @SerializedName("category")
    val category: CommunityCategoryDto?
){
    /**
     * user and category may be null, so they go through ?.toModel() and stay null when absent.
     * selectedOptionId stays nullable, and the options are converted one by one in order.
     */
    fun toModel()=UserVoteEntity(
        id = id, question = question, startDateTime = startDateTime, user = user?.toModel(), options = options.map {  it.toModel()}, selectedOptionId = selectedOptionId, totalVoteCount = totalVoteCount, commentCount = commentCount, votePoint = votePoint, kind = kind, isMyVote = isMyVote, category = category?.toModel()
    )

    data class User(
        @SerializedName("nickname")
        val nickname: String
    ){
        // Only the nickname is carried into UserVoteEntity.User.
        fun toModel()= UserVoteEntity.User(nickname)
    }

    /**
     * Has the same fields as UserVoteCompleteDto.Option, but maps into UserVoteEntity.Option
     * instead of VoteResult.Success.Option.
     */
    data class Option(
        @SerializedName("id")
        val id:Int,
        @SerializedName("text")
        val text:String,
        @SerializedName("image_url")
        val imageUrl:String?,
        @SerializedName("vote_count")
        val voteCount:Int
    ){
        fun toModel()=UserVoteEntity.Option(
            id = id, text = text, imageUrl = imageUrl, voteCount = voteCount
        )
    }
}
