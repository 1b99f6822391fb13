/*
 * Holds one benefit event as Gson reads it from snake_case JSON keys, with category and
 * sub-category as nested objects. toModel flattens it into a BenefitEventEntity: both nested
 * objects become the same BenefitEventEntity.Category type, cover_image_url lands in imageUrl, and
 * end_datetime stays an unparsed string.
 */
package event

import app.benefit2.BenefitEventEntity
import com.google.gson.annotations.SerializedName

data class BenefitEventDto(
    @SerializedName("event_id")
    val eventId: Int,
    @SerializedName("cover_image_url")
    val coverImageUrl: String,
    @SerializedName("category")
    val category: CategoryDto,
    @SerializedName("sub_category")
    val subCategory: SubCategoryDto,
    @SerializedName("end_datetime")
    val endDateTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("timer_label")
    val timerLabel: String
) {
    data class CategoryDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    )

    data class SubCategoryDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    )

    /**
     * These are member extensions, so they can only be called with a BenefitEventDto in scope, as
     * toModel does.
     */
    fun CategoryDto.toCategoryModel(): BenefitEventEntity.Category {
        return BenefitEventEntity.Category(id, name)
    }

    fun SubCategoryDto.toSubCategoryModel(): BenefitEventEntity.Category {
        return BenefitEventEntity.Category(id, name)
    }

    fun toModel(): BenefitEventEntity {
        return BenefitEventEntity(
            eventId = eventId,
            imageUrl = coverImageUrl,
            category = category.toCategoryModel(),
            subCategory = subCategory.toSubCategoryModel(),
            endDateTime = endDateTime,
            status = status,
            timerLabel = timerLabel
        )
    }
}
