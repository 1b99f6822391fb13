package search

import app.product.ConditionType
import app.product.ProductFilterEntity
import com.google.gson.annotations.SerializedName

data class ProductFilterDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("folder_type")
    val folderType: String? = null,
    @SerializedName("ingredient_count")
    val ingredientCount: Int? = null,
    @SerializedName("ingredients")
    val ingredients: List<Ingredient>? = null,
    @SerializedName("items")
    val items: List<ProductFilterDto>?,
) {
    // Nested items are mapped one level deeper than their parent.
    fun toDomain(depth: Int = 0): ProductFilterEntity {
        // A missing type stays null, but a type string not listed in chipTypes becomes
        // ConditionType.NONE.
        val conditionType =
            type?.let { chipTypes[it] ?: ConditionType.NONE }
        // Children get depth + 1, so a root is 0 and its grandchildren are 2; recursion ends where
        // items is null.
        val domainItems = items?.map { it.toDomain(depth + 1) }
        val domainIngredients =
            ingredients?.map {
                ProductFilterEntity.Ingredient(
                    id = it.id,
                    name = it.name,
                )
            }

        return ProductFilterEntity(
            type = conditionType,
            key = key,
            id = id,
            name = name,
            folderType = folderType,
            ingredientCount = ingredientCount,
            ingredients = domainIngredients,
            items = domainItems,
            depth = depth,
        )
    }

    internal data class Ingredient(
        @SerializedName("id")
        val id: Int,
        @SerializedName("representative_name")
        val name: String,
    )

    companion object {
        /**
         * Only these two exact, case-sensitive type strings map to specific condition types.
         */
        private val chipTypes =
            mapOf(
                "unique_chip" to ConditionType.UNIQUE,
                "trigger_chip" to ConditionType.TRIGGER,
            )
    }
}
