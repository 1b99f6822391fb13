/*
 * Parses a comment-update response whose keys may arrive in camelCase or snake_case through Gson
 * alternate names, and maps it to a CommentEntity. toModel passes most fields through, but renames
 * userName to nickName, replaces a null userImageUrl with an empty string and drops success, which
 * stays only on the DTO.
 */
package event

import com.google.gson.annotations.SerializedName
import app.model4.CommentEntity

/**
 * Gson does not enforce Kotlin nullability, so a missing key can still leave a non-null field null
 * at runtime.
 */
data class UpdateCommentDto(
    @SerializedName(value = "isAdminId", alternate = ["is_admin_id"])
    val isAdminId: Boolean,
    @SerializedName(value = "gender")
    val gender: String?,
    @SerializedName(value = "success")
    val success: Boolean,
    @SerializedName(value = "userImageUrl", alternate = ["user_image_url"])
    val userImageUrl: String?,
    @SerializedName(value = "replyTo", alternate = ["reply_to"])
    val replyTo: Int,
    @SerializedName(value = "commentId", alternate = ["comment_id"])
    val commentId: Int,
    @SerializedName(value = "replyNickname", alternate = ["reply_nick_name"])
    val replyNickname: String,
    @SerializedName(value = "comment")
    val comment: String,
    @SerializedName(value = "updateTime", alternate = ["update_time"])
    val updateTime: Long,
    @SerializedName(value = "userName", alternate = ["user_name"])
    val userName: String,
    @SerializedName(value = "userId", alternate = ["user_id"])
    val userId: String,
) {
    /**
     * gender stays nullable in the entity, unlike userImageUrl, which falls back to an empty
     * string.
     */
    fun toModel(): CommentEntity {
        return CommentEntity(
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
}
