/*
 * Holds a user profile that Gson reads from JSON, with snake_case keys mapped onto camelCase
 * properties, and converts it into a UserEntity.
 */
package api.dto

import app.db.entity.UserEntity
import app.domain.RegisterType
import com.google.gson.annotations.SerializedName

data class UserProperty(
    @SerializedName("nickname") val nickName: String,
    @SerializedName("age") val age: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("skin_type") val skinType: String?,
    @SerializedName("baby") val baby: Int?,
    @SerializedName("atopy") val atopy: Boolean,
    @SerializedName("trouble") val trouble: Boolean,
    @SerializedName("sensitive") val sensitive: Boolean,
    @SerializedName("register_type") val registerType: RegisterType,
    @SerializedName("email") val email: String?,
    @SerializedName("skin_trouble") val skinTrouble: String?,
    @SerializedName("needs_sign_in") val needsSignIn: Boolean?,
) {
    /**
     * Builds the entity from the caller's userId and sessionId plus the profile fields;
     * registerType, email, skinTrouble and needsSignIn are not copied into it.
     */
    fun toUserRequest(userId: String, sessionId: String?): UserEntity = UserEntity(
        userId = userId,
        sessionId = sessionId,
        nickName = nickName,
        age = age,
        gender = gender,
        skinType = skinType,
        baby = baby,
        atopy = atopy,
        trouble = trouble,
        sensitive = sensitive
    )
}
