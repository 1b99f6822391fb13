/*
 * Gson model for a single "is_like" boolean in JSON.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

data class SyroVoIsLikeDto(
    @SerializedName("is_like") val isLike: Boolean
)
