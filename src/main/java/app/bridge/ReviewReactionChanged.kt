/*
 * Gson-mapped record of a reaction change on a review: the review id, which of four like types
 * changed, and whether it was added or removed.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

data class ReviewReactionChanged(
    @SerializedName("review_id")
    val reviewId: Int,

    @SerializedName("like_type")
    val likeType: LikeType,

    @SerializedName("action")
    val action: ReactionAction
) {
    enum class LikeType {
        @SerializedName("helpful")
        HELPFUL,

        @SerializedName("bookmark")
        BOOKMARK,

        @SerializedName("useful")
        USEFUL,

        @SerializedName("valuable")
        VALUABLE,
    }

    /**
     * Gson reads the lowercase JSON strings into these constants through their SerializedName
     * values.
     */
    enum class ReactionAction {
        @SerializedName("add")
        ADD,

        @SerializedName("remove")
        REMOVE,
    }
}
