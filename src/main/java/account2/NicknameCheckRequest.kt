/*
 * Request body for a nickname check, serialized by Gson; userIndex may be null.
 */
package account2

import com.google.gson.annotations.SerializedName

data class NicknameCheckRequest(
    @SerializedName("nickName") val nickName: String,
    @SerializedName("userIndex") val userIndex: String?,
)
