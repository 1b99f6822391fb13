/*
 * Reads a reason's id and display_option from JSON through Gson and converts it to a ReasonEntity.
 */
package reason

import com.google.gson.annotations.SerializedName
import withdrawal.entity.ReasonEntity

data class ReasonDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("display_option")
    val displayOption: String,
) {
    fun toDomain(): ReasonEntity {
        return ReasonEntity(id, displayOption)
    }
}
