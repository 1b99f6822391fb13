/*
 * Maps a stored dictionary entity to its display item, with the entity's name becoming the title.
 */
package app.ingredient2

import app.ingredient.IngredientDictionaryEntity

fun IngredientDictionaryEntity.toDictionaryItem(): IngredientDictionaryItem {
    return IngredientDictionaryItem(
        id = this.hashCode(),
        title = this.name,
        imageUrl = this.imageUrl,
        groupType = this.groupType,
        description = this.description,
    )
}
