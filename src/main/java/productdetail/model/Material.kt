/*
 * Groups a material's name with its ingredients, functionalities and caution notes.
 */
package productdetail.model

data class Material(
    val name: String,
    val ingredients: List<MaterialIngredient>,
    val functionalities: List<String>,
    val cautions: List<String>,
)
