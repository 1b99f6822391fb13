/*
 * Holds one community vote post as immutable data, extending CommunityEntityBase, with its author,
 * category, totals and the viewer's selection.
 */
package app.poll

import app.community.CommunityCategoryEntity

data class UserVoteEntity(
    val id: Int,
    val question: String,
    val startDateTime: String,
    val user: User?,
    val options: List<Option>,
    val selectedOptionId: Int?,
    val totalVoteCount: Int,
    val commentCount: Int,
    val votePoint: Int,
    val kind: String,
    val isMyVote: Boolean,
    val category: CommunityCategoryEntity?
) : CommunityEntityBase() {

    /**
     * Each option carries its own vote count and an optional image URL.
     */
    data class Option(
        val id: Int,
        val text: String,
        val imageUrl: String?,
        val voteCount: Int
    )

    data class User(
        val nickname: String
    )
}
