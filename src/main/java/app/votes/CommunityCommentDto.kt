package app.votes

import app.poll.CommunityCommentEntity
import com.google.gson.annotations.SerializedName

data class CommunityCommentDto(
    @SerializedName("id") val id: Int,
    @SerializedName("root_id") val rootId: Int?,
    @SerializedName("comment") val comment: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("is_deleted") val isDeleted: Boolean,
    @SerializedName("user") val user: User,
    @SerializedName("mention_user") val mentionUser: User?,
) {
    data class User(
        @SerializedName("id") val id: Int,
        @SerializedName("nickname") val nickname: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName(value = "is_vote_writer", alternate = ["is_writer"]) val isWriter: Boolean,
        @SerializedName("is_anonymous") val isAnonymous: Boolean?,
    ) {
        /**
         * Replaces missing wire values with defaults: a null gender becomes a fixed string and a
         * null isAnonymous becomes false, while nickname and imageUrl stay null.
         */
        fun toDomainUser(): CommunityCommentEntity.User {
            return CommunityCommentEntity.User(
                id = id,
                nickname = nickname,
                gender = gender ?: "여성",
                imageUrl = imageUrl,
                isWriter = isWriter,
                isAnonymous = isAnonymous ?: false
            )
        }
    }

    fun toDomainComment(): CommunityCommentEntity {
        return CommunityCommentEntity(
            id = id,
            rootId = rootId,
            comment = comment,
            createdAt = createdAt,
            isDeleted = isDeleted,
            user = user.toDomainUser(),
            mentionUser = mentionUser?.toDomainUser()
        )
    }
}
