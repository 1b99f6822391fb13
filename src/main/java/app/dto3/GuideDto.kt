/*
 * Reads a guide's text and image URL from JSON and copies both unchanged into the domain Guide.
 */
package app.dto3

import com.google.gson.annotations.SerializedName
import kr.co.dralero.valrazo.domain.pigment.model.Guide

data class GuideDto(
    @SerializedName("text_v2")
    val text: String,
    @SerializedName("image_url")
    val imageUrl: String
) {
    companion object {
        /**
         * The text value comes from the JSON key text_v2.
         */
        fun toGuide(guideDto: GuideDto): Guide {
            return Guide(
                text = guideDto.text,
                imageUrl = guideDto.imageUrl
            )
        }
    }
}
