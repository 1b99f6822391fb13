/*
 * Request body that sends one chosen option id as user_vote_option_id.
 */
package app.votes

import com.google.gson.annotations.SerializedName

data class RequestVoteOptionId(
    @SerializedName("user_vote_option_id") val optionId: Int,
)
