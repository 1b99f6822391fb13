/*
 * Gson-mapped event category whose toModel copies id and name straight into an
 * EventCategoryEntity.
 */
package event

import app.benefit2.EventCategoryEntity
import com.google.gson.annotations.SerializedName

data class BenefitEventCategoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) {
    fun toModel(): EventCategoryEntity {
        return EventCategoryEntity(id, name)
    }
}
