/*
 * A recursive category tree node; its companion defines NO_ID as -1.
 */
package app.bridge

data class CategoryFilter(
    val id: Int,
    val code: String,
    val name: String,
    val subCategories: List<CategoryFilter>,
) {
    companion object {
        const val NO_ID = -1
    }
}
