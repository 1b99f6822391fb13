/*
 * Links a daily-special id to its sale goods and notification flag.
 */
package app.entity

data class DailySpecialsGoodsEntity(
    val dailySpecialsId: Int,
    val goods: SaleGoodsEntity,
    val notificationReceiving: Boolean,
)
