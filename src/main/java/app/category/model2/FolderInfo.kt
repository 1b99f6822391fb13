package app.category.model2

import com.google.gson.annotations.Expose as Persisted
import java.io.Serializable

open class FolderInfo(@JvmField @field:Persisted var folderId: Int, @JvmField @field:Persisted var folderName: String?, @JvmField @field:Persisted var count: Int, var resId: Int) : Serializable {

    companion object {
        /**
         * A fixed value keeps serialized instances readable after compatible class changes.
         */
        private const val serialVersionUID = 1L
    }
}
