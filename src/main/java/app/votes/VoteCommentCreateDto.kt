/*
 * Gson-mapped payload for a new vote comment, in which rootId and mentionUserId may be null.
 */
package app.votes

import com.google.gson.annotations.SerializedName

data class VoteCommentCreateDto(
    @SerializedName("root_id")
    val rootId: Int?,
    @SerializedName("mention_user_id")
    val mentionUserId: Int?,
    @SerializedName("comment")
    val comment: String
)
