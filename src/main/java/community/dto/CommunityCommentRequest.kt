/*
 * Builds the JSON body for writing a comment from a CommunityCommentWriteRequest.
 */
package community.dto

import app.community.CommunityCommentWriteRequest
import com.google.gson.annotations.SerializedName

data class CommunityCommentRequest(
    @SerializedName("root_id")
    val rootId: Int?,

    @SerializedName("mention_user_id")
    val mentionUserId: Int?,

    @SerializedName("comment")
    val comment: String
) {
    companion object {
        // Domain Model -> DTO
        fun CommunityCommentWriteRequest.fromModel(): CommunityCommentRequest {
            // The domain's content is sent under the comment key, and a null rootId or
            // mentionUserId is passed through.
            return CommunityCommentRequest(
                rootId = this.rootId,
                mentionUserId = this.mentionUserId,
                comment = this.content
            )
        }
    }
}
