/*
 * Holds a folder's id, name, count and a resource id. The class is Java-serializable, and only the
 * first three fields carry Gson's Expose marker.
 */
package app.category.model2

import com.google.gson.annotations.Expose
import java.io.Serializable

open class FolderInfo(@JvmField @field:Expose var folderId: Int, @JvmField @field:Expose var folderName: String?, @JvmField @field:Expose var count: Int, var resId: Int) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
