/*
 * Display data for one promotion, keyed by its deal event id.
 */
package app.benefit

data class BenefitPromotion(
    val dealEventId: Int,
    val title: String, 
    val imageUrl: String,
    val categoryName: String,
    val endDate: String,
)
