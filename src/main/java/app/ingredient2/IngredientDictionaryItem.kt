/*
 * Display model for one dictionary entry, built by toDictionaryItem from an entity.
 */
package app.ingredient2

data class IngredientDictionaryItem(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val groupType: String,
    val description: String,
)
