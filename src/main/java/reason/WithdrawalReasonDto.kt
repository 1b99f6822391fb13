/*
 * Holds a withdrawal reason parsed by Gson from JSON, with an optional icon, title, description,
 * button text and landing link, and converts it to a WithdrawalReasonEntity.
 */
package reason

import com.google.gson.annotations.SerializedName
import withdrawal.entity.WithdrawalReasonEntity

data class WithdrawalReasonDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("display_option")
    val displayOption: String,

    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("landing_link")
    val landingLink: String?,
) {
    fun toDomain(): WithdrawalReasonEntity {
        // Arguments are passed by position, so their order must match the entity constructor; null
        // fields pass through unchanged.
        return WithdrawalReasonEntity(id, displayOption, iconUrl, title, description, buttonText, landingLink)
    }
}
