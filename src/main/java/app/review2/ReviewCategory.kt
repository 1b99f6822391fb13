/*
 * Holds a category's id, depth, sort order and code; as a plain class, it is compared by identity.
 */
package app.review2

class ReviewCategory(
    val categoryId: Int,
    val depth: Int,
    val sortOrder: Int,
    val categoryCode: String,
)
