/*
 * Carries the requesting and blocked user ids for a block request, serialized by Gson.
 */
package app.category.model2

import com.google.gson.annotations.SerializedName

data class BlockRequest(
    @SerializedName("request_user_id")
    val requestUserId: Int,
    @SerializedName("blocked_user_id")
    val blockedUserId: Int
)
