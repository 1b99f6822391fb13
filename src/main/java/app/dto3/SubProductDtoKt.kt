/*
 * Converts a SubProductDto into a SubProduct by copying the id and name.
 */
package app.dto3

import app.ingredient.model2.SubProduct

fun SubProductDto.toDomain(): SubProduct {
    return SubProduct(id = id, name = name)
}
