package app.velrara

/**
 * Extra filter of the sample goods list; value is sent as the list's ordering option.
 */
enum class GoodsFilter(val value: String) {
    HIGH_RANK_FREE_DELIVERY("high_rank_free_delivery"),
}
