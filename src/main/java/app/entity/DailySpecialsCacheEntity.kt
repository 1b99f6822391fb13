/*
 * Pairs a separately stored total count with a list of daily-special goods.
 */
package app.entity

data class DailySpecialsCacheEntity(
    val totalCount: Int,
    val list: List<DailySpecialsGoodsEntity>,
)
