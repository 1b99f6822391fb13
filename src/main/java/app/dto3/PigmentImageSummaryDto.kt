package app.dto3

import com.google.gson.annotations.SerializedName
import pigment.review2.ImageCount

data class PigmentImageSummaryDto(
    @SerializedName("counts")
    val counts: List<PigmentImageCountDto>
) {
    fun getCountEntries() = counts
    companion object {
        /**
         * This is a companion extension. The conversion of each count entry is handed to
         * PigmentImageCountDto.toDomainList.
         */
        fun PigmentImageSummaryDto.toModels(): List<ImageCount> {
            return with(PigmentImageCountDto) { getCountEntries().toDomainList() }
        }
    }
}
