package event

import app.benefit2.EventEntity
import com.google.gson.annotations.SerializedName

/**
 * Holds both IDs from the ad_id and creative_id JSON keys.
 */
data class AdInfoDto(
    @SerializedName("ad_id") val adId: Int,
    @SerializedName("creative_id") val creativeId: Int

) {
    /**
     * Copies both IDs unchanged into the domain entity, with no checks.
     */
    fun toDomain(): EventEntity.AdInfoEntity = EventEntity.AdInfoEntity(
        adId = adId,
        creativeId = creativeId
    )
}
