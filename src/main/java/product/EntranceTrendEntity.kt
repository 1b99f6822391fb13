/*
 * Pairs an update-time string with a list of trend goods entries.
 */
package product

data class EntranceTrendEntity(
    val updateTime: String,
    val goodsList: List<EntranceTrendGoodsEntity>
)
