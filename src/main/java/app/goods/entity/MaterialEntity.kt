/*
 * Material record whose two names may be null while its three lists never are.
 */
package app.goods.entity

data class MaterialEntity(
    val koreanName: String?,
    val englishName: String?,
    val ingredients: List<MaterialIngredientEntity>,
    val functionalities: List<String>,
    val cautions: List<String>
)
