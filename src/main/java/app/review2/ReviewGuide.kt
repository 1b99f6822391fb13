/*
 * Holds review-writing settings: minimum text length, image limit, info text, an optional guide
 * with three texts, and nullable point amounts.
 */
package app.review2

data class ReviewGuide(
    val textMinLength: Int,
    val imageMaxCount: Int,
    val infoText: String,
    val guide: Guide?,
    val isShopping: Boolean,
    val isEvent: Boolean,
    val shoppingPoint: Int?,
    val photoPoint: Int?
) {
    data class Guide(val good: String, val bad: String, val addition: String)
}
