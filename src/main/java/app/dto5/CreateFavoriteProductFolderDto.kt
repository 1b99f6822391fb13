/*
 * Parses a created favorite-product folder and wraps its four fields in ApiResult.Success.
 */
package app.dto5

import app.model5.ApiResult
import com.google.gson.annotations.SerializedName

data class CreateFavoriteProductFolderDto(
    @SerializedName("id")           val id: Int,
    @SerializedName("name")         val name: String,
    @SerializedName("folder_name")  val folderName: String,
    @SerializedName("product_count") val productCount: Int
) {
    /**
     * Fields pass positionally in declaration order: id, name, folderName, productCount.
     */
    fun toModel(): ApiResult.Success {
        return ApiResult.Success(
            id, name, folderName, productCount
        )
    }
}
