package community.dto

import app.community.CommunityBoardEntity
import com.google.gson.annotations.SerializedName

data class CommunityBoardDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("user") val user: User,
    @SerializedName("images") val images: List<PostImage>?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    @SerializedName("view_count") val viewCount: Int,
    @SerializedName("comment_count") val commentCount: Int,
    @SerializedName("category") val category: CommunityCategoryDto?
) {
    /**
     * Every author field is nullable, so a post with missing author details still maps, and the
     * nulls reach the entity unchanged.
     */
    data class User(
        @SerializedName("id") val id: Int?,
        @SerializedName("nickname") val nickname: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("image_url") val imageUrl: String?
    )

    data class PostImage(
        @SerializedName("id") val id: Int,
        @SerializedName("image_url") val imageUrl: String
    )


    // DTO -> Domain Model
    fun toDomain(): CommunityBoardEntity {
        /**
         * A null category gives the entity a null category, because toModel is only called through
         * the safe call.
         */
        return CommunityBoardEntity(
            id = this.id,
            title = this.title,
            content = this.content,
            user = CommunityBoardEntity.User(
                id = this.user.id,
                nickname = this.user.nickname,
                gender = this.user.gender,
                imageUrl = this.user.imageUrl
            ),
            images = this.images?.map {
                // A null images list stays null in the entity, and an empty list maps to an empty
                // list.
                CommunityBoardEntity.PostImage(id = it.id, imageUrl = it.imageUrl)
            },
            createdAt = this.createdAt,
            modifiedAt = this.modifiedAt,
            viewCount = this.viewCount,
            commentCount = this.commentCount,
            category = this.category?.toModel()
        )
    }
}
