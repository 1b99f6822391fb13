package productdetail.model

import entity.Material as MaterialEntity

/**
 * Prefers the Korean name; throws IllegalStateException when both names are null.
 */
internal fun MaterialEntity.toMaterial(): Material {
    return Material(
        name = checkNotNull(koreanNameValue ?: englishNameValue),
        ingredients = ingredientsValue.map { MaterialIngredient.fromEntity(it) },
        functionalities = functionalitiesValue,
        cautions = cautionsValue,
    )
}
