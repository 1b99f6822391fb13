/*
 * Holds one community post read by Gson from server JSON, together with its nested User and Image
 * types, and converts it into a FreeWriteEntity. The conversion renames counts and timestamps and
 * keeps only the first image's URL.
 */
package app.community2

import app.poll.FreeWriteEntity
import com.google.gson.annotations.SerializedName
import community.dto.CommunityCategoryDto

/**
 * On conversion comment_count becomes replyCount, view_count becomes hitCount and created_at
 * becomes time; modifiedAt is not carried over.
 */
data class CommunityPostsDto(

    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("modified_at")
    val modifiedAt: String,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("category")
    val category: CommunityCategoryDto?,
) {

    /**
     * Every field here is nullable; the conversion defaults nickname and gender but passes id and
     * imageUrl through unchanged, possibly as null.
     */
    data class User(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
    )

    /**
     * Only the first image's URL reaches the entity, so an empty images list gives a null
     * imageUrl.
     */
    data class Image(
        @SerializedName("id")
        val id: Int,
        @SerializedName("image_url")
        val imageUrl: String,
    )

    // Missing nickname and gender fall back to an empty nickname and a default gender.
    fun toCommunityPost(): FreeWriteEntity = FreeWriteEntity(
        userId = user.id,
        nickName = user.nickname ?: "",
        gender = user.gender ?: "여성",
        title = title,
        content = content,
        hitCount = viewCount,
        replyCount = commentCount,
        imageUrl = images.firstOrNull()?.imageUrl,
        id = id,
        profileImage = user.imageUrl,
        time = createdAt,
        category = category?.toModel(),
    )
}
