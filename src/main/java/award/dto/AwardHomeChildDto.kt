package award.dto

import award4.AwardHomeChildEntity
import com.google.gson.annotations.SerializedName

data class AwardHomeChildDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("depth") val depth: Int,
    @SerializedName("home_name") val homeName: String?,
    @SerializedName("home_desc") val homeDesc: String?,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("award_images") val awardImages: List<AwardImageDto>
) {
    /**
     * Unlike AwardDto, nullable homeName and homeDesc are passed through as null rather than
     * defaulted to empty strings.
     */
    fun toDomain(): AwardHomeChildEntity {
        return AwardHomeChildEntity(
            id,
            name,
            depth,
            homeName,
            homeDesc,
            isNew,
            awardImages.map { it.toEntity() }
        )
    }
}
