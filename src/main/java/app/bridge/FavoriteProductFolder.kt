/*
 * Wraps favorite-folder data as a FolderInfo, built either from a stored entity or from a
 * successful API result. Both factories copy id, name and product count and always attach the same
 * favorite-folder drawable as the icon.
 */
package app.bridge

import account.FavoriteProductFolderEntity
import app.model5.ApiResult
import app.category.model2.FolderInfo
import kr.co.dralero.valrazo.presentation.R

class FavoriteProductFolder(
    id: Int,
    folderName: String?,
    productCount: Int,
    icon: Int,
) : FolderInfo(id, folderName, productCount, icon) {

    companion object {
        fun fromEntity(entity: FavoriteProductFolderEntity): FavoriteProductFolder {
            return FavoriteProductFolder(
                id = entity.id, folderName = entity.folderName, productCount = entity.productCount,
                icon = R.drawable.folder_icon_favorite_product_folder
            )
        }

        /**
         * Reads the same three fields off the success result as fromEntity reads off the entity,
         * so both paths yield equivalent folders.
         */
        fun from(result: ApiResult.Success): FavoriteProductFolder {
            return FavoriteProductFolder(
                id = result.id, folderName = result.folderName, productCount = result.productCount,
                icon = R.drawable.folder_icon_favorite_product_folder
            )
        }
    }
}
