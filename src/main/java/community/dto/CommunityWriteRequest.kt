/*
 * Builds the JSON body for creating a post from a domain request with the same simple name. The
 * import aliases that request as CommunityPostWriteRequest so the two names don't clash.
 */
package community.dto

import app.community.CommunityWriteRequest as CommunityPostWriteRequest
import com.google.gson.annotations.SerializedName

data class CommunityWriteRequest(
    @SerializedName("category_id")
    val categoryId: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("images")
    val images: List<String>?
) {
    companion object {
        // Domain Model -> DTO
        fun CommunityPostWriteRequest.fromModel(): CommunityWriteRequest {
            // The domain's imageKeys are sent under the images key, and a null list stays null.
            return CommunityWriteRequest(
                categoryId = this.categoryId,
                title = this.title,
                content = this.content,
                images = this.imageKeys
            )
        }
    }
}
