package zalvovik.dto

import app.alnotec.TotalZalvoVikEntity
import com.google.gson.annotations.SerializedName

data class ZalvoVikTotalPointDto(
    @SerializedName("total_points") val totalPoint: Int
) {
    companion object {
        /**
         * The total_points value from JSON is passed on to TotalZalvoVikEntity unchanged.
         */
        fun ZalvoVikTotalPointDto.toDomain(): TotalZalvoVikEntity {
            return TotalZalvoVikEntity(totalPoint)
        }
    }
}
