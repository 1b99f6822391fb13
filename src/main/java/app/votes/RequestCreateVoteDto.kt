/*
 * Builds the JSON body for creating a vote from a Poll. fromEntity copies the poll's fields into
 * the request and wraps each option as a text-only object.
 */
package app.votes

import app.poll.Poll
import com.google.gson.annotations.SerializedName

class RequestCreateVoteDto(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("question") val question: String,
    @SerializedName("options") val options: List<VoteOptionDto>,
    @SerializedName("is_anonymous") val isAnonymous: Boolean,
) {
    companion object {
        fun fromEntity(entity: Poll): RequestCreateVoteDto {
            return RequestCreateVoteDto(
                categoryId = entity.id,
                question = entity.question,
                options = entity.options.map { VoteOptionDto(it.text) },
                isAnonymous = entity.multipleChoice,
            )
        }
    }

    class VoteOptionDto(
        @SerializedName("text") val text: String,
    )
}
