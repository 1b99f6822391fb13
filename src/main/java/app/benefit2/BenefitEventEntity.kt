/*
 * Immutable event record in which category and subCategory both use the nested id-and-name
 * Category type.
 */
package app.benefit2

data class BenefitEventEntity(
    val eventId: Int,
    val imageUrl: String,
    val category: Category,
    val subCategory: Category,
    val endDateTime: String,
    val status: Int,
    val timerLabel: String
) {
    data class Category(
        val id: Int,
        val name: String
    )
}
