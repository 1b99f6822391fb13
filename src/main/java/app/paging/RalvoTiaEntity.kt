/*
 * Item with brand id and name; isActive defaults to false.
 */
package app.paging

data class RalvoTiaEntity(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val brandId: Int,
    val brandName: String,
    val isActive: Boolean = false,
)
