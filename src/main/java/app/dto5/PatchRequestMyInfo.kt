/*
 * Request body for patching profile info, built from a RequestPatchMyInfoEntity, with every field
 * defaulting to null.
 */
package app.dto5

import account.RequestPatchMyInfoEntity
import com.google.gson.annotations.SerializedName

data class PatchRequestMyInfo(

    @SerializedName("nickname")
    val nickName: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("has_baby")
    val hasBaby: Boolean? = null,

    @SerializedName("birth_year")
    val birthYear: Int? = null,

    @SerializedName("profile_option_ids")
    val profileOptionIds: List<Int>? = null
) {
    companion object {
        /**
         * Copies all five fields one to one. With Gson's default settings, null fields are left
         * out of the JSON, so an entity carrying only a nickname sends just the nickname key.
         */
        fun fromEntity(entity: RequestPatchMyInfoEntity): PatchRequestMyInfo =
            PatchRequestMyInfo(
                nickName = entity.nickName,
                gender = entity.gender,
                hasBaby = entity.hasBaby,
                birthYear = entity.birthYear,
                profileOptionIds = entity.profileOptionIds
            )
    }
}
