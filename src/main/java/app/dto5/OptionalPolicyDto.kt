/*
 * Gson-mapped optional policy agreement that toEntity copies by name into an OptionalPolicyEntity.
 */
package app.dto5

import account.OptionalPolicyEntity
import com.google.gson.annotations.SerializedName

data class OptionalPolicyDto(

    @SerializedName("id") val id: Int,

    @SerializedName("optional_policy_code") val optionalPolicyCode: String,

    @SerializedName("is_agreed")
    val isAgreed: Boolean
) {
    fun toEntity(): OptionalPolicyEntity =
        OptionalPolicyEntity(
            id = id,
            optionalPolicyCode = optionalPolicyCode,
            isAgreed = isAgreed
        )

    companion object {
        // Shared key for the event-benefit agreement flag; it is not one of this class's own
        // serialized field names.
        const val EVENT_BENEFIT_AGREED_KEY: String = "is_event_benefit_agreed"
    }
}
