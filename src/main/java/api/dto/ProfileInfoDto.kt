/*
 * Turns a Gson-parsed profile question and its options into ProfileInfoEntity. toProfileInfo
 * copies the parent's fields and calls toOption on each option.
 */
package api.dto

import app.model5.ProfileInfoEntity
import com.google.gson.annotations.SerializedName

data class ProfileInfoDto(
    @SerializedName("id") val id: Int,
    @SerializedName("profile_info_key") val profileInfoKey: String,
    @SerializedName("profile_info_name") val profileInfoName: String,
    @SerializedName("is_multiple_select") val isMultipleSelect: Boolean,
    @SerializedName("options") val options: List<ProfileOptionDto>,
) {
    data class ProfileOptionDto(
        @SerializedName("id") val id: Int,
        @SerializedName("option_key") val optionKey: String,
        @SerializedName("option_name") val optionName: String,
        @SerializedName("is_exclusive") val isExclusive: Boolean,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("description") val description: String?,
    ) {
        /**
         * Copies each field one-to-one into the entity; imageUrl and description pass through
         * unchanged, including null.
         */
        fun toOption() = ProfileInfoEntity.ProfileOptionEntity(
            id = this.id,
            optionKey = this.optionKey,
            optionName = this.optionName,
            isExclusive = this.isExclusive,
            imageUrl = this.imageUrl,
            description = this.description,
        )
    }

    /**
     * Builds a new entity whose options come from map, which keeps the list order and turns an
     * empty options array into an empty list.
     */
    fun toProfileInfo(): ProfileInfoEntity {
        return ProfileInfoEntity(
            id = this.id,
            profileInfoKey = this.profileInfoKey,
            profileInfoName = this.profileInfoName,
            isMultipleSelect = this.isMultipleSelect,
            options = this.options.map { it.toOption() },
        )
    }
}
