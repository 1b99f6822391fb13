/*
 * Gson-mapped vote notice payload that converts to VoteNoticeEntity; the JSON keys "subtitle" and
 * "description" fill subTitle and descriptions.
 */
package app.votes

import app.poll.VoteNoticeEntity
import com.google.gson.annotations.SerializedName

data class VoteNoticeDto(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subTitle: String?,
    @SerializedName("description") val descriptions: List<String>,
) {

    /**
     * Copies all three fields unchanged, so a null title or subTitle stays null.
     */
    fun toVoteNotice(): VoteNoticeEntity =
        VoteNoticeEntity(
            title = title,
            subTitle = subTitle,
            descriptions = descriptions
        )
}
