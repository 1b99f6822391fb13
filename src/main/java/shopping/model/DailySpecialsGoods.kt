/*
 * Pairs a daily-specials ID and its goods with a notification-receiving flag.
 */
package shopping.model

import app.draridex.DrariDexGoods

data class DailySpecialsGoods(
    val dailySpecialsId: Int,
    val pointGoods: DrariDexGoods,
    val notificationReceiving: Boolean,
)
