/*
 * Holds a ranked block of goods for a listing. It fulfils the ListingItem contract with its own id
 * and title, and supplies its subtitle as the description.
 */
package app.deal2

data class SalesRankingBlockEntity(
    override val id: Int,
    override val title: String,
    val subTitle: String?,
    val goods: List<GoodsEntity>
) : ListingItem {

    data class GoodsEntity(
        val id: Int,
        val ranking: Int,
        val rankingChange: Int?,
        val name: String,
        val brandName: String,
        val imageUrl: String,
        val discountRate: Int,
        val discountPrice: Int,
        val originalPrice: Int,
        val isSoldOut: Boolean,
        val avgRatings: Float,
        val reviewCount: Int,
        val expectedPoint: Int = 0,
        val isFreeDelivery: Boolean,
    )

    /**
     * Always mirrors subTitle, so it is null whenever no subtitle is present.
     */
    override val description: String?
        get() = subTitle
}
