/*
 * Reads a review writer's profile from JSON, with nickname, photo URL and active flag, and copies
 * it into a WriterEntity.
 */
package app.dto3

import com.google.gson.annotations.SerializedName
import pigment.review2.WriterEntity

data class WriterDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("user_photo_url")
    val userPhotoUrl: String,

    @SerializedName("is_active")
    val isActive: Boolean,
) {
    companion object {
        /**
         * No field is changed or given a default; userPhotoUrl is declared non-null here.
         */
        fun WriterDto.toDomain(): WriterEntity {
            return WriterEntity(
                id = id,
                nickname = nickname,
                userPhotoUrl = userPhotoUrl,
                isActive = isActive
            )
        }
    }
}
