package app.ingredient2

import app.ingredient.IngredientDictionaryEntity

fun IngredientDictionaryEntity.toDictionaryItem(): IngredientDictionaryItem {
    // The id comes from hashCode, so equal entities share an id and distinct entities can collide.
    return IngredientDictionaryItem(
        id = this.hashCode(),
        title = this.cleanName(),
        imageUrl = this.cleanImageUrl(),
        groupType = this.cleanGroupType(),
        description = this.cleanDescription(),
    )
}
