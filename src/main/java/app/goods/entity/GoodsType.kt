package app.goods.entity

/** Kind of a sale goods item. */
enum class GoodsType {
    NORMAL,
    SAMPLE,
    TARGET,
    GROUP,
}
