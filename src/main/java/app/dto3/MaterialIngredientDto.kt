package app.dto3

import app.goods.entity.MaterialIngredientEntity as MaterialIngredient
import com.google.gson.annotations.SerializedName

/**
 * contentInfo may be absent from the response, but sub_ingredient_list is read as a list.
 */
data class MaterialIngredientDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("display_name")
    val displayName: String,

    @SerializedName("content_info")
    val contentInfo: ContentInfoDto?,

    @SerializedName("sub_ingredient_list")
    val subIngredientList: List<MaterialSubIngredientDto>
) {
    /**
     * A null contentInfo stays null. Each sub-ingredient maps to one domain item, in order.
     */
    fun toDomain() = MaterialIngredient(
        id = id,
        displayName = displayName,
        contentInfo = contentInfo?.toModel(),
        subIngredients = subIngredientList.map { it.toDomain() }
    )
}
