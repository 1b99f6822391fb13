/*
 * Gson-mapped category code and description that can be converted to a PigmentCategoryEntity.
 */
package app.dto2

import app.pigment.PigmentCategoryEntity
import com.google.gson.annotations.SerializedName

data class PigmentImageCategoryDto (
    @SerializedName ("code")
    val code:Int,

    @SerializedName ("description")
    val description:String) {
    companion object {
        /**
         * Declared in the companion, so callers must import it to use toCategory.
         */
        fun PigmentImageCategoryDto.toCategory ():PigmentCategoryEntity {
            return PigmentCategoryEntity(code, description)
        }
    }
}
