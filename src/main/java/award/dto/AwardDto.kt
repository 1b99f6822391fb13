package award.dto

import award4.AwardEntity
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AwardDto(
    @SerializedName("id") val id: Int,
    @SerializedName("depth") val depth: Int,
    @SerializedName("name") val name: String,
    @SerializedName("detail_name") val detailName: String?,
    @SerializedName("detail_desc") val detailDesc: String?,
    @SerializedName("start_aggregated_at") val startAggregatedAt: String?,
    @SerializedName("end_aggregated_at") val endAggregatedAt: String?,
    @SerializedName("aggregate_desc") val aggregateDesc: String?,
    @SerializedName("ui_type") val uiType: String?,
    @SerializedName("banner_bg_hex") val bgBannerColorHex: String?,
    @SerializedName("color_type") val colorType: String?,
    @SerializedName("categories") val categories: List<CategoryDto>,
    @SerializedName("award_images") val awardImages: List<AwardImageDto>,
    @SerializedName("children") val children: List<AwardDto>,

    @SerializedName("one_link_url") val oneLinkUrl: String?
) {

    /**
     * Null input gives null. The pattern has no time zone, so the text is read in the device's
     * default zone. Text that does not match the pattern makes parse throw ParseException. Any
     * trailing text after the seconds, such as fractions or a zone suffix, is ignored.
     */
    fun parseDate(date: String?): Date? {
        return date?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it)
        }
    }

    data class CategoryDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("depth") val depth: Int,
        @SerializedName("children") val children: List<CategoryDto>,
        @SerializedName("category_full_name") val categoryFullName: String?
    ) {
        /**
         * Converts nested children recursively, and a missing full name becomes an empty string.
         */
        fun toDomain(): AwardEntity.CategoryEntity {
            return AwardEntity.CategoryEntity(
                id,
                name,
                depth,
                children.map { it.toDomain() },
                categoryFullName ?: ""
            )
        }
    }

    /**
     * detailName, detailDesc and aggregateDesc default to empty strings, while uiType,
     * bgBannerColorHex, colorType and oneLinkUrl stay nullable.
     */
    fun toDomain(): AwardEntity {
        return AwardEntity(
            id,
            depth,
            name,
            detailName ?: "",
            detailDesc ?: "",
            parseDate(startAggregatedAt),
            parseDate(endAggregatedAt),
            aggregateDesc ?: "",
            uiType,
            bgBannerColorHex,
            colorType,
            categories.map { it.toDomain() },
            awardImages.map { it.toEntity() },
            children.map { it.toDomain() },
            oneLinkUrl
        )
    }
}
