/*
 * Plain pair of a numeric id and a display name for one product attribute.
 */
package product

data class ProductAttributeEntity(
    val id: Int,
    val name: String,
)
