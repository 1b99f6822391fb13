package remote

import com.google.gson.annotations.SerializedName

/**
 * A favourite-product folder as the server sends it; FavoriteProductFolder.toModel reads it.
 */
class FavoriteProductFolderResponse {
    data class Data(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    )
}
