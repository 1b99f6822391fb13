package ranking.dto

import com.google.gson.annotations.SerializedName
import ranking.dto.RankingThemeDetailDto.AttributeDto.Companion.toDomain
import app.ranking.RankingEntity
import app.ranking.RankingThemeDetailEntity as RankingThemeDetail

data class RankingThemeDetailDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("depth") val depth: Int,
    @SerializedName("max_rank") val maxRank: Int,
    @SerializedName("ranking_type") val rankingType: String,
    @SerializedName("english_name") val englishName: String?,
    @SerializedName("is_advertised") val isAdvertised: Boolean,
    @SerializedName("themes") val subThemes: List<RankingThemeDetailDto>,
    @SerializedName("categories") val categories: List<CategoryDto>,
    @SerializedName("ui_type") val uiType: String?,
    @SerializedName("last_updated_at") val lastUpdatedAt: String
) {
    /**
     * Builds the entity field by field, dropping lastUpdatedAt. Recursion through subThemes stops
     * only at themes whose list is empty. rankingType is found by a linear scan over the enum's
     * typeName values.
     */
    fun toDomain(): RankingThemeDetail = RankingThemeDetail(
        id = id,
        name = name,
        depth = depth,
        maxRank = maxRank,
        // Unknown ranking types fall back to CATEGORY
        rankingType = RankingEntity.RankingType.values().firstOrNull { it.typeName == rankingType }
            ?: RankingEntity.RankingType.CATEGORY,
        englishName = englishName,
        isAdvertised = isAdvertised,
        subThemes = subThemes.map { it.toDomain() },
        categories = categories.map { it.toDomain() },
        uiType = uiType
    )

    data class CategoryDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("depth") val depth: Int,
        @SerializedName("categories") val childCategories: List<CategoryDto>,
        @SerializedName("attributes") val attributes: List<AttributeDto>?,
        @SerializedName("category_id") val categoryId: Int,
        @SerializedName("category_code") val categoryCode: String?
    ) {
        // A null attributes list becomes an empty list, while childCategories is mapped directly.
        // categoryId is read from JSON but not passed on; only categoryCode is.
        fun toDomain(): RankingThemeDetail.CategoryEntity = RankingThemeDetail.CategoryEntity(
            id = id,
            name = name,
            depth = depth,
            categoryCode = categoryCode,
            childCategories = childCategories.map { it.toDomain() },
            attributes = attributes?.map { it.toDomain() } ?:listOf()
        )
    }

    data class AttributeDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("product_attribute_id") val productAttributeId: Int?,
        @SerializedName("depth") val depth: Int
    ) {
        companion object {
            fun AttributeDto.toDomain() = RankingThemeDetail.AttributeEntity(
                id = id,
                name = name,
                depth = depth
            )
        }
    }
}
