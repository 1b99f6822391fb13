/*
 * Gson-mapped community comment whose private fields are exposed through read-only getters.
 * toModel reads those getters to build a CommentEntity, turning the update_time text into epoch
 * milliseconds and passing userName on as nickName.
 */
package community

import app.model4.CommentEntity
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class CommentDto (
    @SerializedName("is_admin_id")
    private val isAdminId: Boolean,

    @SerializedName("gender")
    private val gender: String?,

    @SerializedName("user_image_url")
    private val userImageUrl: String?,

    @SerializedName("reply_to")
    private val replyTo: Int,

    @SerializedName("id")
    private val commentId: Int,

    @SerializedName("reply_nickname")
    private val replyNickname: String,

    @SerializedName("comment")
    private val comment: String,

    @SerializedName("update_time")
    private val updateTime: String,

    @SerializedName("user_name")
    private val userName: String,

    @SerializedName("user_id")
    private val userId: String
){

    val isAdmin: Boolean
        get() {
            return isAdminId
        }

    val userImage: String?
        get() {
            return userImageUrl
        }

    val commentNumber: Int
        get() = commentId

    val commentText: String
        get() {
            return comment
        }

    val userNameValue: String
        get() {
            return userName
        }

    val updateTimeValue: String
        get() {
            return updateTime
        }

    val replyToValue: Int
        get() {
            return replyTo
        }

    val replyNicknameValue: String
        get() {
            return replyNickname
        }

    val userIdValue: String
        get() {
            return userId
        }

    val genderValue: String?
        get() {
            return gender
        }

    /**
     * The pattern has no zone field, so the text is read as local time in the device's default
     * zone. SimpleDateFormat.parse throws ParseException when the start of the text does not
     * match, and it ignores any trailing characters after the seconds.
     */
    fun toModel(): CommentEntity{
        val pattern = "yyyy-MM-dd'T'HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val date = simpleDateFormat.parse(updateTimeValue)
        // A null image URL becomes an empty string, while gender stays nullable; a null parse
        // result would fall back to 0L.
        return CommentEntity(
            isAdminId = isAdmin,
            gender = genderValue,
            userImageUrl = userImage?: "",
            replyTo = replyToValue,
            commentId = commentNumber,
            replyNickname = replyNicknameValue,
            comment = commentText,
            updateTime = date?.time?: 0L,
            nickName = userNameValue,
            userId = userIdValue
        )
    }
}
