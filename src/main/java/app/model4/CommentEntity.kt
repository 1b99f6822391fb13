/*
 * Carries one user comment with its author, reply target, text and update time; gender is the only
 * field that may be null.
 */
package app.model4

data class CommentEntity(val isAdminId: Boolean,
                         val gender: String?,
                         val userImageUrl: String,
                         val replyTo: Int,
                         val commentId: Int,
                         val replyNickname: String,
                         val comment: String,
                         val updateTime: Long,
                         val nickName: String,
                         val userId: String) {

    /**
     * Splits the text over three concatenated literals but yields one line that names all ten
     * fields in declaration order.
     */
    override fun toString(): String {
        return "CommentEntity(isAdminId=$isAdminId, gender=$gender, userImageUrl=$userImageUrl, " +
                "replyTo=$replyTo, commentId=$commentId, replyNickname=$replyNickname, comment=$comment, " +
                "updateTime=$updateTime, nickName=$nickName, userId=$userId)"
    }
}
