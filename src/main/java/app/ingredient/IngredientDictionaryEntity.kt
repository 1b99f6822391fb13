/*
 * Immutable record of a dictionary entry: image URL, name, group type and description.
 */
package app.ingredient

data class IngredientDictionaryEntity(
    val imageUrl: String,
    val name: String,
    val groupType: String,
    val description: String
) {
}
