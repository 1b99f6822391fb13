/*
 * Gson enum for colour mode: "light" and "dark" map to the matching UiMode through toEntity.
 */
package award.dto

import award4.UiMode
import com.google.gson.annotations.SerializedName

enum class UiModeDto(val entity: UiMode) {
    @SerializedName("light") LIGHT(UiMode.LIGHT),
    @SerializedName("dark") DARK(UiMode.DARK);

    fun toEntity(): UiMode = entity
}
