/*
 * Maps a material entity to the model, preferring the Korean name and throwing
 * IllegalStateException when both names are null.
 */
package productdetail.model

import app.goods.entity.MaterialEntity

internal fun MaterialEntity.toMaterial(): Material {
    return Material(
        name = checkNotNull(koreanName ?: englishName),
        ingredients = ingredients.map { MaterialIngredient.fromEntity(it) },
        functionalities = functionalities,
        cautions = cautions,
    )
}
