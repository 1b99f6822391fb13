/*
 * Wraps the JSON reply to a photo update and turns its possibly null image URL into a
 * UserPhotoEntity.
 */
package api.dto

import account.UserPhotoEntity
import com.google.gson.annotations.SerializedName

data class UpdateUserPhotoResponse(
    @SerializedName("user_image_url")
    val userImageUrl: String?,
) {

    fun toDomain(): UserPhotoEntity {
        return UserPhotoEntity(
            userImageUrl = userImageUrl,
        )
    }

}
