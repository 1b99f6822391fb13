/*
 * Value object for a favorite product folder's id, name and product count.
 */
package account

data class FavoriteProductFolderEntity(val id: Int, val folderName: String, val productCount: Int)
