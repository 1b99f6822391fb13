/*
 * Gson-serialized body for posting a comment, with private fields read back through getters.
 * replyTo may be null, and deviceInfo defaults to null when it is not given.
 */
package community

import com.google.gson.annotations.SerializedName

data class CommentRequest (
    @SerializedName("comment")
    private val comment: String,

    @SerializedName("reply_to")
    private val replyTo: Int?,

    @SerializedName("device_info")
    private val deviceInfo: String? = null,
){
    fun getCommentValue(): String{
        return this.comment
    }

    fun getDeviceInfoValue(): String?{
        return this.deviceInfo
    }

    fun getReplyToValue(): Int?{
        return this.replyTo
    }
}
