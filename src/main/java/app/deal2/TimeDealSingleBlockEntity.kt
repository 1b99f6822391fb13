/*
 * Holds a time-deal block with one featured goods item as plain data. It serves as a ListingItem
 * by overriding id and title directly and deriving description from the subtitle.
 */
package app.deal2

data class TimeDealSingleBlockEntity(
    override val id: Int,
    override val title: String,
    val subTitle: String?,
    val imageUrl: String,
    val endDateTime: String,
    val dealEventId: Int,
    val goods: GoodsEntity
) : ListingItem {

    data class GoodsEntity(
        val id: Int,
        val name: String,
        val brandName: String,
        val discountRate: Int,
        val discountPrice: Int,
        val originalPrice: Int,
        val isSoldOut: Boolean,
        val avgRatings: Float,
        val reviewCount: Int,
        val priceDropFromUsual: Int?,
        val isFreeDelivery: Boolean
    )

    /**
     * Returns subTitle unchanged, so it is null whenever the block has no subtitle.
     */
    override val description: String?
        get() = subTitle
}
