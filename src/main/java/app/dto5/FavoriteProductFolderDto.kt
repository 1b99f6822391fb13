/*
 * Gson-mapped favorite-folder record, read from the keys id, folder_name and product_count, which
 * toEntity copies field for field into a FavoriteProductFolderEntity.
 */
package app.dto5

import account.FavoriteProductFolderEntity
import com.google.gson.annotations.SerializedName

data class FavoriteProductFolderDto(

    @SerializedName("id") val id:Int,

    @SerializedName("folder_name") val folderName: String,

    @SerializedName("product_count") val productCount: Int,

) {

    fun toEntity() = FavoriteProductFolderEntity(id, folderName, productCount)

}
