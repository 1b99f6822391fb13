/*
 * Gson model for one item: a numeric contentId plus image, title and collection strings.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

data class LorleZo(
    @SerializedName("contentId") val contentId: Int,
    @SerializedName("image") val image: String,
    @SerializedName("title") val title: String,
    @SerializedName("collection") val collection: String
)
