/*
 * Gson DTO for one award year. toAnnualAward copies it field by field into the domain
 * AnnualAwardEntity.
 */
package award.dto

import award4.AnnualAwardEntity
import com.google.gson.annotations.SerializedName

/**
 * One year of the award list before 2023, as the award list endpoint sends it.
 */
data class AwardItemEntity(
    @SerializedName("year")
    val year: Int,
    @SerializedName("bg_image")
    val bgImage: String,
    @SerializedName("top_image")
    val topImage: String,
    @SerializedName("bottom_image")
    val bottomImage: String,
    @SerializedName("beauty_award_list")
    val beautyAwardList: List<Award>,
) {
    /**
     * One award of the year's list. index, type and title pass through unchanged.
     */
    data class Award(
        @SerializedName("index")
        val index: Int,
        @SerializedName("type")
        val type: Int,
        @SerializedName("title")
        val title: String,
    )

    /**
     * Arguments are positional: year and the three image URLs in declaration order. Each Award
     * becomes an AwardEntity in list order, and an empty list maps to an empty list.
     */
    fun toAnnualAward() = AnnualAwardEntity(
        year,
        bgImage,
        topImage,
        bottomImage,
        beautyAwardList.map { AnnualAwardEntity.AwardEntity(it.index, it.type, it.title) },
    )
}
