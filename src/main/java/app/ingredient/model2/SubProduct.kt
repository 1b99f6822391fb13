/*
 * Holds a sub-product's integer id and its name.
 */
package app.ingredient.model2

data class SubProduct(
    val id: Int,
    val name: String,
)
