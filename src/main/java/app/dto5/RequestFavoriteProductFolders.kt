/*
 * Gson request body that names a favorite-product folder under the JSON key name.
 */
package app.dto5

import com.google.gson.annotations.SerializedName

data class RequestFavoriteProductFolders(
	@SerializedName("name")
	val folderName: String,
)
