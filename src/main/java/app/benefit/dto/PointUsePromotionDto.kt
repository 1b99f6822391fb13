/*
 * Gson-mapped promotion with title, titlePostfix and landingLink, all declared as non-null
 * strings.
 */
package app.benefit.dto

import com.google.gson.annotations.SerializedName

data class PointUsePromotionDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("title_postfix")
    val titlePostfix: String,
    @SerializedName("landing_link")
    val landingLink: String
)
