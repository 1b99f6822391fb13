/*
 * Maps a folder entry from the remote response into a plain model, carrying its id over as
 * folderId and its name as folderName.
 */
package favorite

import remote.FavoriteProductFolderResponse

data class FavoriteProductFolder(
    val folderId: Int,
    val folderName: String,
) {
    companion object {

        fun FavoriteProductFolderResponse.Data.toModel(): FavoriteProductFolder {
            return FavoriteProductFolder(
                folderId = this.id,
                folderName = this.name,
            )
        }
    }
}
