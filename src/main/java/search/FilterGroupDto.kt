/*
 * Converts a parsed filter group into a FilterGroup entity. toFilterGroupEntity first resolves a
 * TriggerType from the group type string and, for trigger groups, from the nested item type as
 * well. It then picks the item builder that matches that type.
 */
package search

import app.product.FilterGroup
import app.product.RangeFilter
import app.product.TriggerType
import com.google.gson.annotations.SerializedName

data class FilterGroupDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("item")
    val item: FilterItemDto?,
) {
    /**
     * A slider yields one RangeFilter that carries the group's own id and name. A missing item or
     * a missing bound falls back to 0, so min_value 5 with no max_value gives min 5 and max 0.
     */
    fun toSliderItems(): List<RangeFilter> {
        val minValue = item?.getMinValue() ?: 0
        val maxValue = item?.getMaxValue() ?: 0
        return listOf(RangeFilter(id = id, name = name, min = minValue, max = maxValue))
    }

    /**
     * Each chip becomes a RangeFilter with zero bounds, and a null item or null item list gives an
     * empty list.
     */
    fun toChipItems(): List<RangeFilter> = item?.getItemsValue()?.map {
        RangeFilter(
            id = it.getIdValue(),
            name = it.getNameValue(),
            min = 0,
            max = 0
        )
    } ?: listOf()

    /**
     * A unique group is a single zero-bounded filter named after the group itself.
     */
    fun toUniqueItems() = listOf(RangeFilter(
        id = id,
        name = name,
        min = 0,
        max = 0
    ))

    enum class FilterGroupTypeDto(private val typeDto: String) {
        UNIQUE("unique_chip"), TRIGGER("trigger_chip"), NONE("none");

        companion object {
            /**
             * A type string that matches no entry maps to NONE instead of throwing.
             */
            fun fromTypeDto(type: String): FilterGroupTypeDto =
                entries.firstOrNull { it.typeDto == type } ?: NONE
        }
    }

    enum class FilterItemTypeDto(private val type: String) {
        CHIPS("chips"), SLIDER("slider"), NONE("none");

        companion object {
            fun fromType(type: String): FilterItemTypeDto =
                entries.firstOrNull { it.type == type } ?: NONE
        }
    }

    // Trigger groups take their entity type from the item type (chips or slider).
    fun resolveType(): TriggerType = when(FilterGroupTypeDto.fromTypeDto(type)) {
        FilterGroupTypeDto.UNIQUE -> TriggerType.UNIQUE
        FilterGroupTypeDto.TRIGGER -> {
            when(FilterItemTypeDto.fromType(item?.getTypeValue() ?: "")) {
                FilterItemTypeDto.SLIDER -> TriggerType.SLIDER
                FilterItemTypeDto.CHIPS -> TriggerType.TRIGGER
                FilterItemTypeDto.NONE -> TriggerType.NONE
            }
        }
        FilterGroupTypeDto.NONE -> TriggerType.NONE
    }

    /**
     * NONE yields no filters, so an unrecognised group still becomes an entity, with an empty
     * filter list.
     */
    fun resolveItems(typeEntity: TriggerType) = when(typeEntity) {
        TriggerType.UNIQUE -> toUniqueItems()
        TriggerType.TRIGGER -> toChipItems()
        TriggerType.SLIDER -> toSliderItems()
        TriggerType.NONE -> listOf()
    }

    fun toFilterGroupEntity(): FilterGroup {
        val typeEntity = resolveType()
        val items = resolveItems(typeEntity)
        return FilterGroup(
            id = id,
            name = name,
            type = typeEntity,
            filters = items
        )
    }
}
