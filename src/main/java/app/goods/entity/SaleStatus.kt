package app.goods.entity

/** Sale state of a goods item, mapped from SaleStatusDto. */
enum class SaleStatus {
    SELLING,
    STOP_SELLING,
    SOLD_OUT,
    END_OF_SALE,
}
