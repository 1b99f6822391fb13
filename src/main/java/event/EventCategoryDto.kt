/*
 * Maps a JSON category onto the domain's main category type; the JSON can key its number as either
 * "index" or "id".
 */
package event

import app.benefit2.EventEntity
import com.google.gson.annotations.SerializedName

data class EventCategoryDto(
    @SerializedName(value = "index", alternate = ["id"])
    val index: Int,
    @SerializedName("name")
    val name: String,
) {
    /**
     * Passes index, then name, positionally to the domain constructor.
     */
    fun toDomain(): EventEntity.EventMainCategory {
        return EventEntity.EventMainCategory(
            index,
            name,
        )
    }
}
