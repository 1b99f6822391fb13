/*
 * Gson-mapped profile response that toEntity turns into a MyInfoEntity, converting each nested
 * ProfileOptionDto through its own toEntity.
 */
package app.dto5

import account.MyInfoEntity
import com.google.gson.annotations.SerializedName

data class MyInfoDto(

    @SerializedName("id") val id: Int,

    @SerializedName("email") val email: String,

    @SerializedName("register_type") val registerType: String,

    @SerializedName("name") val name: String?,

    @SerializedName("nickname") val nickName: String,

    @SerializedName("image_url") val imageUrl: String?,

    @SerializedName("tag_list") val tagList: List<String>?,

    @SerializedName("gender") val gender: String?,

    @SerializedName("has_baby") val hasBaby: Boolean?,

    @SerializedName("birth_year") val birthYear: Int?,

    @SerializedName("profile_options") val profileOptions: List<ProfileOptionDto>,

    @SerializedName("force_logout") val forceLogout: Boolean
)
{
    /**
     * Arguments are positional. A null name becomes "" and a null tag_list becomes an empty list.
     * The nullable fields imageUrl, gender, hasBaby and birthYear pass through unchanged, so the
     * entity may still hold nulls there.
     */
    fun toEntity() = MyInfoEntity(
            id,
            email,
            registerType,
            name?:"",
            nickName,
            imageUrl,
            tagList?: listOf(),
            gender,
            hasBaby,
            birthYear,
            profileOptions.map { it.toEntity() },
            forceLogout
    )
}
