package app.catalog.dto

import com.google.gson.annotations.SerializedName
import recommendation.RecommendationBrandEntity

/**
 * SerializedName fixes the JSON key, so renaming the property keeps the wire format.
 */
data class RecommendationBrandDto(@SerializedName("name") val name: String) {

    // Maps this DTO to the brand model used by the recommendation layer.
    fun toPayload(): RecommendationBrandEntity {
        return RecommendationBrandEntity(name)
    }
}
