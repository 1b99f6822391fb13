/*
 * Holds a purpose group's code and name, filled by Gson from group_code and group_name, reads them
 * back through getters and turns them into a PurposeEntity.
 */
package app.purpose

import app.ingredient.PurposeEntity
import com.google.gson.annotations.SerializedName

data class PurposeDto(
    @SerializedName("group_code")
    private val groupCode: String,

    @SerializedName("group_name")
    private val groupName: String,
) {
    fun getCodeText(): String = groupCode

    fun getNameText(): String = groupName

    /**
     * Copies both strings unchanged, with no trimming or checks.
     */
    fun toEntity(): PurposeEntity = PurposeEntity(
        groupCode = groupCode,
        groupName = groupName
    )
}
