package app.dto3

import com.google.gson.annotations.SerializedName
import pigment.review2.AbTestEntity

data class ABTestDto(
    @SerializedName("segment")
    val segment: String,
    @SerializedName("score")
    val score: Float?
) {
    companion object {
        /**
         * Keeps input order and returns an empty list for empty input; a null score stays null in
         * each entity.
         */
        fun toDomainList(abTestDtoList: List<ABTestDto>): List<AbTestEntity> {
            return abTestDtoList.map { abTestDto ->
                toDomain(abTestDto)
            }
        }

        fun toDomain(abTestDto: ABTestDto): AbTestEntity =
            AbTestEntity(
                segment = abTestDto.segment,
                score = abTestDto.score
            )
    }
}
