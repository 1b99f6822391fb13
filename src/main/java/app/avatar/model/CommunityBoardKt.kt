/*
 * Converts a CommunityBoardEntity into the display model by copying its fields one to one;
 * building the model also computes its fallback avatar and relative time label.
 */
@file:JvmName("CommunityBoardKt")

package app.avatar.model

import app.community.CommunityBoardEntity

fun CommunityBoardEntity.toCommunityBoard(): CommunityBoard {
    // A null image list stays null rather than empty, and a missing category yields a null
    // categoryName.
    return CommunityBoard(
        id = id,
        title = this.title,
        content = this.content,
        user = CommunityBoard.User(
            id = this.user.id,
            nickname = this.user.nickname,
            gender = this.user.gender,
            imageUrl = this.user.imageUrl
        ),
        images = this.images?.map { image ->
            CommunityBoard.PostImage(
                id = image.id,
                imageUrl = image.imageUrl
            )
        },
        createdAt = this.createdAt,
        modifiedAt = this.modifiedAt,
        viewCount = this.viewCount,
        commentCount = this.commentCount,
        categoryName = this.category?.name
    )
}
