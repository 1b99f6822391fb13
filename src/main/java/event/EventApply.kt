/*
 * Pairs a user id with the index of a chosen option.
 */
package event

import com.google.gson.annotations.SerializedName

data class EventApply(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("optionIndex")
    val optionIndex: Int,
)
