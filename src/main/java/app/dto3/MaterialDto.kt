package app.dto3

import app.goods.entity.MaterialEntity as Material
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from snake_case keys. The names may be null, while the four lists are declared
 * non-null.
 */
data class MaterialDto(
    @SerializedName("kor_name")
    val korName: String?,

    @SerializedName("eng_name")
    val engName: String?,

    @SerializedName("material_content_list")
    val materialContentList: List<String>,

    @SerializedName("functionality_list")
    val functionalityList: List<String>,

    @SerializedName("precaution_list")
    val precautionList: List<String>,

    @SerializedName("material_ingredient_list")
    val materialIngredientList: List<MaterialIngredientDto>
) {
    /**
     * functionalityList and precautionList pass through unchanged as the section lists, and
     * ingredients map one-to-one in order.
     */
    fun toDomain() = Material(
        koreanName = korName,
        englishName = engName,
        ingredients = materialIngredientList.map { it.toDomain() },
        functionalities = functionalityList,
        cautions = precautionList
    )
}
