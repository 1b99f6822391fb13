/*
 * Gson request body that sends a folder name under the JSON key name.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class FavoriteProductFolderRequest(
    @SerializedName("name")
    val name: String
)
