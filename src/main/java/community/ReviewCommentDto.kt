/*
 * Receives one review comment from snake_case JSON through Gson and converts it into the
 * CommentEntity model, with toModel as the only link between the two types.
 */
package community

import app.model4.CommentEntity
import com.google.gson.annotations.SerializedName

/**
 * userImageUrl is the only nullable field, and toModel replaces a null with an empty string;
 * user_name becomes the entity's nickName, which is separate from replyNickname.
 */
data class ReviewCommentDto(
    @SerializedName("is_admin_id") val isAdminId: Boolean,
    @SerializedName("gender") val gender: String,
    @SerializedName("user_image_url") val userImageUrl: String?,
    @SerializedName("reply_to") val replyTo: Int,
    @SerializedName("comment_id") val commentId: Int,
    @SerializedName("reply_nick_name") val replyNickname: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("update_time") val updateTime: Long,                         // 업데이트 시간은 숫자입니다.
    @SerializedName("user_name") val userName: String,
    @SerializedName("user_id") val userId: String
) {
    // ReviewCommentDto 객체를 CommentEntity 객체로 변환합니다.
    fun toModel() = CommentEntity(
        isAdminId = isAdminId,
        gender = gender,
        userImageUrl = userImageUrl ?: "",
        replyTo = replyTo,
        commentId = commentId,
        replyNickname = replyNickname,
        comment = comment,
        updateTime = updateTime,
        nickName = userName,
        userId = userId
    )
}
