/*
 * Gson-mapped folder patch response; toEntity passes id, name and product_count into
 * OperationResult.Success in that order.
 */
package app.dto5

import account.OperationResult
import com.google.gson.annotations.SerializedName

data class FavoriteProductFolderPatchDto(

    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("product_count") val productCount: Int,
) {
    fun toEntity() = OperationResult.Success(id, name, productCount)
}
